/*
 * Owns config.yml under plugins/SkilledBackPack and writes in any missing default settings. The
 * constructor registers the shared instance that DataManager reads its file from.
 */
package me.skill.backpack.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
    private static FileManager fileManager;
    public static FileManager getFileManager(){
        return fileManager;
    }
    public FileManager(){
        fileManager = this;
    }

    public File getFile() {
        return file;
    }

    public FileConfiguration getCfg() {
        return cfg;
    }

    File file = new File("plugins//SkilledBackPack","config.yml");
    /**
     * Loaded as the object is built; a missing file gives an empty configuration rather than an
     * error.
     */
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    public void setupConfig() {
        // With copyDefaults on, the save writes the defaults below into the file; keys already set
        // keep their values.
        cfg.options().copyDefaults(true);
        cfg.addDefault("config.inventorysize",54);
        cfg.addDefault("config.inventoryname","&6&lBackPack");
        saveFile();
    }
    public void saveFile() {

        try {
            cfg.save(file);
        } catch (IOException e) {
            // Save failures are rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
    }

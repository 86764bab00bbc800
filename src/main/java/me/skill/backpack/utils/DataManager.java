/*
 * Reads the backpack settings from the plugin's YAML config and keeps them for the rest of the
 * plugin: inventory size, a colour-translated inventory name and a chest item tagged as a
 * backpack. The field initializers ask FileManager for its file, so a FileManager must be
 * constructed first. Call init after the defaults are saved, because it reloads from disk; until
 * then the getters return 0 or null.
 */
package me.skill.backpack.utils;

import java.io.File;

import me.skill.backpack.skilleditembuilder.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class DataManager {

    /**
     * Set by the constructor, so the most recently built instance is the one returned.
     */
    private static DataManager dataManager;
    public static DataManager getDataManager(){
        return dataManager;
    }
    public DataManager(){
        dataManager = this;
    }
    File file = FileManager.getFileManager().getFile();
    /**
     * A separate copy of the file, read from disk again by init.
     */
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    int size;
    String inventoryname;
    ItemStack backpack;
    public void init(){
       cfg = YamlConfiguration.loadConfiguration(file);
       size = cfg.getInt("config.inventorysize");
       // Turns '&' colour codes into Minecraft's section-sign codes, so the default "&6&lBackPack"
       // becomes bold gold text.
       inventoryname = ChatColor.translateAlternateColorCodes('&',cfg.getString("config.inventoryname"));
       // The item carries a "backpack" data entry set to "notset".
       backpack = new ItemBuilder(Material.CHEST).setDisplayName("§6§lBackPack").setPersistentDataContainer("backpack","notset").build();
    }
    public int getSize(){
        return size;
    }
    public String getInventoryname(){
        return inventoryname;
    }
    public ItemStack getBackpack(){
        return backpack;
    }
}

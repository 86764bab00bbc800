/*
 * Plugin entry point. It registers the command executor, the tab completer and both listeners,
 * then creates the FileManager and DataManager objects. It sets up the config, runs DataManager's
 * init, and disables the plugin if the loaded size is not a multiple of 9.
 */
package me.skill.backpack.main;

import me.skill.backpack.commands.CMD_BackPack;
import me.skill.backpack.listener.IntListener;
import me.skill.backpack.listener.InvListener;
import me.skill.backpack.utils.DataManager;
import me.skill.backpack.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class BackPack extends JavaPlugin {

    PluginManager pluginManager;

    @Override
    public void onEnable() {
        // Plugin startup logic

        pluginManager = Bukkit.getPluginManager();

        // Executor and completer are two separate CMD_BackPack objects; the class keeps no fields,
        // so neither depends on the other.
        this.getCommand("backpack").setExecutor(new CMD_BackPack());
        this.getCommand("backpack").setTabCompleter(new CMD_BackPack());
        pluginManager.registerEvents(new IntListener(),this);
        pluginManager.registerEvents(new InvListener(),this);

        new FileManager();
        new DataManager();

        // Config setup runs before init, and the size check below runs only after init.
        FileManager.getFileManager().setupConfig();
        DataManager.getDataManager().init();

        // Inventories are rows of nine slots: 27 passes, while 30 leaves a remainder of 3 and
        // disables the plugin.
        if(DataManager.getDataManager().getSize() % 9 != 0) {
            Bukkit.getConsoleSender().sendMessage("§cInvalid inventory size");
            Bukkit.getPluginManager().disablePlugin(this);
        }
    }

    @Override
    public void onDisable() {
    }
}

// Stand-in for the Bukkit API, not the real server: a plug-in that the stand-in server creates
// from the main class in plugin.yml.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private String name;
    private boolean enabled;

    /** Called by the stand-in server with the name from plugin.yml once it has made the plug-in. */
    public final void init(String name) {
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        // Unlike Bukkit, this stub does not check that the command belongs to this plug-in.
        return Bukkit.getServer().getPluginCommand(name);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
            if (clazz.isInstance(plugin)) {
                return clazz.cast(plugin);
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " is not loaded");
    }
}

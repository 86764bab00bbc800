// Stand-in for the Bukkit API, not the real server: only the members this project and the
// stand-in server call.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
    void callEvent(Event event);
    Plugin[] getPlugins();
    void enablePlugin(Plugin plugin);
    void disablePlugin(Plugin plugin);
}

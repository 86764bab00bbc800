// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
    boolean hasPermission(String name);
    String getName();
}

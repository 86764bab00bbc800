// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    String getName();
    Player getPlayer();
}

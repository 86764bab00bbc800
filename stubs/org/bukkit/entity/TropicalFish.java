// Stand-in for the Bukkit API, not the real server: the tropical fish, for its patterns only.
package org.bukkit.entity;

public interface TropicalFish {
    enum Pattern { KOB, SUNSTREAK, SNOOPER, DASHER, BRINELY, SPOTTY }
}

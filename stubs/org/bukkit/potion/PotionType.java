// Stand-in for the Bukkit API, not the real server: a few base potion types.
package org.bukkit.potion;

public enum PotionType {
    WATER, AWKWARD, SPEED, REGEN, POISON
}

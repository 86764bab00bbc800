// Stand-in for the Bukkit API, not the real server: a few dye colours.
package org.bukkit;

public enum DyeColor {
    WHITE, RED, YELLOW, BLUE, BLACK
}

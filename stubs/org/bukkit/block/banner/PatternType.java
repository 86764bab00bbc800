// Stand-in for the Bukkit API, not the real server: a few banner pattern shapes.
package org.bukkit.block.banner;

public enum PatternType {
    STRIPE_TOP, STRIPE_BOTTOM, CROSS, BORDER
}

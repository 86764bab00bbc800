// Stand-in for the Bukkit API, not the real server: one layer of a banner, compared by value.
package org.bukkit.block.banner;

import java.io.Serializable;
import java.util.Objects;

import org.bukkit.DyeColor;

public class Pattern implements Serializable {
    private final DyeColor color;
    private final PatternType pattern;

    public Pattern(DyeColor color, PatternType pattern) {
        this.color = color;
        this.pattern = pattern;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Pattern other && color == other.color && pattern == other.pattern;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, pattern);
    }

    @Override
    public String toString() {
        return color + " " + pattern;
    }
}

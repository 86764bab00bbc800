// Stand-in for the Bukkit API, not the real server: an RGB colour, compared by value.
package org.bukkit;

import java.io.Serializable;

public final class Color implements Serializable {
    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }

    public static Color fromRGB(int red, int green, int blue) {
        // Unchecked here; Bukkit rejects parts outside 0-255.
        return new Color(red << 16 | green << 8 | blue);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color other && rgb == other.rgb;
    }

    @Override
    public int hashCode() {
        return rgb;
    }

    @Override
    public String toString() {
        return String.format("Color#%06X", rgb);
    }
}

// Stand-in for the Bukkit API, not the real server: a potion's base type, compared by value.
package org.bukkit.potion;

import java.io.Serializable;

public final class PotionData implements Serializable {
    private final PotionType type;

    /**
     * This holds only the type, while Bukkit's also holds extended and upgraded flags.
     */
    public PotionData(PotionType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PotionData other && type == other.type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}

// Stand-in for the Bukkit API, not the real server: an effect with its duration and strength,
// compared by value.
package org.bukkit.potion;

import java.io.Serializable;
import java.util.Objects;

public class PotionEffect implements Serializable {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    /**
     * Bukkit's also holds ambient, particle and icon flags.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PotionEffect other && type == other.type
                && duration == other.duration && amplifier == other.amplifier;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, duration, amplifier);
    }

    @Override
    public String toString() {
        return type + " " + amplifier + " for " + duration;
    }
}

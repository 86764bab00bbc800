// Stand-in for the Bukkit API, not the real server: a few effect types, each one instance, also
// after Java serialization.
package org.bukkit.potion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class PotionEffectType implements Serializable {
    private static final Map<String, PotionEffectType> BY_NAME = new HashMap<>();

    public static final PotionEffectType SPEED = new PotionEffectType("speed") { };
    public static final PotionEffectType REGENERATION = new PotionEffectType("regeneration") { };
    public static final PotionEffectType POISON = new PotionEffectType("poison") { };

    private final String name;

    protected PotionEffectType(String name) {
        this.name = name;
        BY_NAME.put(name, this);
    }

    /** Not private: serialization calls it on the constants' subclasses. */
    protected Object readResolve() {
        return BY_NAME.get(name);
    }

    @Override
    public String toString() {
        return name;
    }
}

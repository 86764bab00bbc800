// Stand-in for the Bukkit API, not the real server: a few enchantments, each one instance.
package org.bukkit.enchantments;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Each constant registers by key so readResolve maps a deserialized copy back to it, and constants
 * of one group conflict; Bukkit's Enchantment is not Serializable.
 */
public abstract class Enchantment implements Serializable {
    private static final Map<String, Enchantment> BY_KEY = new HashMap<>();

    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("protection", 4, "protection") { };
    public static final Enchantment PROTECTION_FIRE = new Enchantment("fire_protection", 4, "protection") { };
    public static final Enchantment DAMAGE_ALL = new Enchantment("sharpness", 5, "damage") { };
    public static final Enchantment DAMAGE_UNDEAD = new Enchantment("smite", 5, "damage") { };
    public static final Enchantment DURABILITY = new Enchantment("unbreaking", 3, null) { };
    public static final Enchantment MENDING = new Enchantment("mending", 1, "mending") { };
    public static final Enchantment ARROW_INFINITE = new Enchantment("infinity", 1, "mending") { };

    private final String key;
    private final int maxLevel;
    /** Enchantments of one group exclude each other; null stands alone. */
    private final String group;

    protected Enchantment(String key, int maxLevel, String group) {
        this.key = key;
        this.maxLevel = maxLevel;
        this.group = group;
        BY_KEY.put(key, this);
    }

    public int getStartLevel() {
        return 1;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public boolean conflictsWith(Enchantment other) {
        return other != this && group != null && group.equals(other.group);
    }

    /** Not private: serialization calls it on the constants' subclasses. */
    protected Object readResolve() {
        return BY_KEY.get(key);
    }

    @Override
    public String toString() {
        return key;
    }
}

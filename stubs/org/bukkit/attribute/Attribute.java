// Stand-in for the Bukkit API, not the real server: a few attributes for the builders.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_MAX_HEALTH, GENERIC_ARMOR, GENERIC_ATTACK_DAMAGE, GENERIC_MOVEMENT_SPEED
}

// Stand-in for the Bukkit API, not the real server: a few entity types.
package org.bukkit.entity;

public enum EntityType {
    PIG, COW, ZOMBIE
}

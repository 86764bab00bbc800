// Stand-in for the Bukkit API, not the real server: the older view of an item's custom tags.
package org.bukkit.inventory.meta.tags;

public interface CustomItemTagContainer {
}

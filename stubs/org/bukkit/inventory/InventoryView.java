// Stand-in for the Bukkit API, not the real server: an open inventory above the player's own.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public abstract String getTitle();

    /** Raw slots count the top inventory's first, then the player's own. */
    public ItemStack getItem(int rawSlot) {
        int top = getTopInventory().getSize();
        // Raw slot -999, outside the window, gives null in Bukkit but is not handled here.
        return rawSlot < top ? getTopInventory().getItem(rawSlot) : getBottomInventory().getItem(rawSlot - top);
    }
}

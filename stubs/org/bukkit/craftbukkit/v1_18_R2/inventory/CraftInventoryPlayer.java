// Stand-in server, not the real one: a player's own 36 slots.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
    public CraftInventoryPlayer(InventoryHolder player) {
        // The real server reports 41 slots, armour and off hand included.
        super(player, 36, "Inventory");
    }
}

// Stand-in for the Bukkit API, not the real server: only the members this project and its
// console call.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends CommandSender {
    PlayerInventory getInventory();
    InventoryView openInventory(Inventory inventory);
    /** The view that is open, or null when none is. */
    InventoryView getOpenInventory();
    void closeInventory();
}

/*
 * Completes the open and close cycle that IntListener starts. On close it serializes the closed
 * inventory to Base64 and stores it under the same "backpack" key on the remembered item, then
 * removes the player's entry. While the backpack is open, clicks on that same item are cancelled.
 */
package me.skill.backpack.listener;

import me.skill.backpack.main.BackPack;
import me.skill.backpack.utils.DataManager;
import me.skill.backpack.utils.ItemConverter;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class InvListener implements Listener {

    @EventHandler
    public void onInvClose(InventoryCloseEvent e) {
        Player p = (Player) e.getPlayer();
        // Only closes that follow a backpack open are saved; any other inventory a player closes
        // is ignored.
        if(IntListener.openBackPack.containsKey(p)) {
            String inventoryToString = ItemConverter.toBase64(e.getInventory());
            ItemMeta itemMeta =  IntListener.openBackPack.get(p).getItemMeta();
            NamespacedKey itemsaver = new NamespacedKey(BackPack.getPlugin(BackPack.class),"backpack");
            // Overwrites the value, including the first-time "notset" marker, with the full
            // encoded contents.
            itemMeta.getPersistentDataContainer().set(itemsaver, PersistentDataType.STRING, inventoryToString);
            IntListener.openBackPack.get(p).setItemMeta(itemMeta);

            // Removing the entry keeps a later, unrelated inventory close from being written into
            // this backpack.
            IntListener.openBackPack.remove(p);
        }
    }

    @EventHandler
    public void onInv(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        // The title must match the configured inventory name.
        if(IntListener.openBackPack.containsKey(p) && e.getView().getTitle().equals(DataManager.getDataManager().getInventoryname())) {
            if(e.getCurrentItem() != null) {
                // Cancels a click on the open backpack item itself, so it cannot be moved while
                // its contents are out, for example into its own slots.
                if (e.getCurrentItem().equals(IntListener.openBackPack.get(p))) {
                    e.setCancelled(true);
                }
            }
        }
    }

}

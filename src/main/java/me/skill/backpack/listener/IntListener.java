/*
 * Opens a backpack when a player right-clicks while holding a chest item whose persistent data has
 * the plugin's "backpack" string. That string is either "notset", meaning empty, or Base64
 * inventory data. ItemConverter decodes it and the items are copied into a fresh inventory sized
 * and titled from DataManager. The held item is recorded per player in the static openBackPack
 * map. InvListener reads that map on close to write the contents back, and on click to stop the
 * open backpack from being moved.
 */
package me.skill.backpack.listener;

import java.io.IOException;
import java.util.HashMap;

import me.skill.backpack.main.BackPack;
import me.skill.backpack.utils.DataManager;
import me.skill.backpack.utils.ItemConverter;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class IntListener implements Listener {

    /**
     * The item each player currently has open as a backpack. The entry is added just before
     * openInventory and removed by InvListener when the inventory closes.
     */
    public static HashMap<Player,ItemStack> openBackPack = new HashMap<Player,ItemStack>();

    @EventHandler
    public void onInt(PlayerInteractEvent e) {

        Player p = e.getPlayer();

        if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {

            if(e.getItem() != null) {
                ItemStack itemStack = e.getItem();
                if(itemStack.getType().equals(Material.CHEST)){
                    // The key name must match the one InvListener writes on close, or saved
                    // contents would never be found again.
                    NamespacedKey checker = new NamespacedKey(BackPack.getPlugin(BackPack.class),"backpack");
                    String itemsListAsString;
                    if(itemStack.getItemMeta().getPersistentDataContainer().has(checker, PersistentDataType.STRING)) {
                        // Cancelling only for tagged chests stops the backpack from being placed
                        // as a block, while plain chests are left to behave normally.
                        e.setCancelled(true);
                        itemsListAsString = itemStack.getItemMeta().getPersistentDataContainer().get(checker, PersistentDataType.STRING);
                    }else {
                        return;
                    }
                    // A stacked backpack would have its contents written to every item of the stack.
                    if(itemStack.getAmount() > 1) {
                        p.sendMessage("Hold a single backpack to open it");
                        return;
                    }
                    // Bukkit needs a multiple of 9 here; the size check at enable and on reload
                    // keeps the configured value that way.
                    Inventory inventory = Bukkit.createInventory(null, DataManager.getDataManager().getSize() ,DataManager.getDataManager().getInventoryname());

                    // "notset" marks a backpack that has never been closed, so it opens empty
                    // without decoding.
                    if(!itemsListAsString.equals("notset")) {
                        Inventory cache;
                        try {
                            cache = ItemConverter.fromBase64(itemsListAsString);
                            // A backpack saved while the configured size was larger keeps its
                            // size, so no stored slot is lost.
                            if(cache.getSize() > inventory.getSize())
                                inventory = Bukkit.createInventory(null, cache.getSize(), DataManager.getDataManager().getInventoryname());

                            // Copies slot by slot.
                            for (int i = 0; i< cache.getSize();i++) {
                                // Empty slots come back as null and are skipped, so only filled
                                // slots are set.
                                if(cache.getItem(i) != null) {
                                    inventory.setItem(i, cache.getItem(i));
                                }
                            }

                        } catch (IOException ex) {
                            // A string that fails to decode stops the handler with an unchecked
                            // exception, and no inventory is opened.
                            throw new RuntimeException(ex);
                        }
                    }

                    // The map holds the item returned by the event, and InvListener later updates
                    // that item with setItemMeta.
                    openBackPack.put(p, e.getItem());
                    p.openInventory(inventory);
                }

            }

        }
    }

}

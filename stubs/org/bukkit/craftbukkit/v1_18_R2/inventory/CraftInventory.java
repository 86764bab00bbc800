// Stand-in server, not the real one: an inventory of slots holding item stacks.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class CraftInventory implements Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] items;
    private final String title;

    public CraftInventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.items = new ItemStack[size];
        this.title = title;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null ? null : item.clone();
    }

    @Override
    public int firstEmpty() {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            // A null stack throws NullPointerException here; Bukkit rejects null elements with
            // IllegalArgumentException before adding.
            ItemStack item = stacks[i].clone();
            for (ItemStack there : items) {
                if (there != null && there.isSimilar(item)) {
                    int moved = Math.min(there.getMaxStackSize() - there.getAmount(), item.getAmount());
                    if (moved > 0) {
                        there.setAmount(there.getAmount() + moved);
                        item.setAmount(item.getAmount() - moved);
                    }
                }
            }
            while (item.getAmount() > 0 && firstEmpty() != -1) {
                ItemStack part = item.clone();
                part.setAmount(Math.min(item.getMaxStackSize(), item.getAmount()));
                items[firstEmpty()] = part;
                item.setAmount(item.getAmount() - part.getAmount());
            }
            if (item.getAmount() > 0) {
                leftover.put(i, item);
            }
        }
        return leftover;
    }
}

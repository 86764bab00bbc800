// Stand-in for the Bukkit API, not the real server: only the members this project and its
// console call.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    int getSize();
    /** The stack in the slot itself, or null. */
    ItemStack getItem(int index);
    /** Stores a copy of the stack. */
    void setItem(int index, ItemStack item);
    int firstEmpty();
    /** Stores copies, filling similar stacks first; gives back what did not fit. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}

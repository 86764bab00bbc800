// Stand-in server, not the real one: the stacks that a bundle or a loaded crossbow holds. They are
// kept and handed out as copies, as a server keeps them in the item's data.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

abstract class CraftMetaStacks extends CraftMetaItem {
    private final String key;
    private ArrayList<ItemStack> stacks = new ArrayList<>();

    CraftMetaStacks(String key) {
        this.key = key;
    }

    boolean hasStacks() {
        return !stacks.isEmpty();
    }

    List<ItemStack> getStacks() {
        return copy(stacks);
    }

    void setStacks(List<ItemStack> stacks) {
        this.stacks = copy(stacks == null ? List.of() : stacks);
    }

    void addStack(ItemStack stack) {
        // Takes any stack; CraftBukkit's crossbow meta rejects all but arrows and firework
        // rockets.
        stacks.add(stack.clone());
    }

    private static ArrayList<ItemStack> copy(List<ItemStack> stacks) {
        ArrayList<ItemStack> copy = new ArrayList<>();
        stacks.forEach(stack -> copy.add(stack.clone()));
        return copy;
    }

    @Override
    public CraftMetaStacks clone() {
        CraftMetaStacks copy = (CraftMetaStacks) super.clone();
        copy.stacks = copy(stacks);
        return copy;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, key, stacks.isEmpty() ? null : getStacks());
        return map;
    }
}

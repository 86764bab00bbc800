// Stand-in server, not the real one: a bundle's meta, with the stacks inside it.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BundleMeta;

public class CraftMetaBundle extends CraftMetaStacks implements BundleMeta {
    public CraftMetaBundle() {
        super("Items");
    }

    @Override
    public boolean hasItems() {
        return hasStacks();
    }

    @Override
    public List<ItemStack> getItems() {
        return getStacks();
    }

    @Override
    public void setItems(List<ItemStack> items) {
        setStacks(items);
    }

    @Override
    public void addItem(ItemStack item) {
        addStack(item);
    }
}

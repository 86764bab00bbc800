// Stand-in server, not the real one: a crossbow's meta, with the projectiles it is loaded with.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CrossbowMeta;

public class CraftMetaCrossbow extends CraftMetaStacks implements CrossbowMeta {
    public CraftMetaCrossbow() {
        super("charged-projectiles");
    }

    @Override
    public boolean hasChargedProjectiles() {
        return hasStacks();
    }

    @Override
    public List<ItemStack> getChargedProjectiles() {
        return getStacks();
    }

    @Override
    public void setChargedProjectiles(List<ItemStack> projectiles) {
        setStacks(projectiles);
    }

    @Override
    public void addChargedProjectile(ItemStack item) {
        addStack(item);
    }
}

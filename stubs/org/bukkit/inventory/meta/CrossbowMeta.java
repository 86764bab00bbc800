// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public interface CrossbowMeta extends ItemMeta {
    boolean hasChargedProjectiles();
    List<ItemStack> getChargedProjectiles();
    void setChargedProjectiles(List<ItemStack> projectiles);
    void addChargedProjectile(ItemStack item);
}

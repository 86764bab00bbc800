// Stand-in server, not the real one: gives each material its meta type, and none to AIR.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftItemFactory implements ItemFactory {
    @Override
    public ItemMeta getItemMeta(Material material) {
        switch (material) {
            case AIR:
                return null;
            default:
                return new CraftMetaItem();
        }
    }
}

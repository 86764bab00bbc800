// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Axolotl;

public interface AxolotlBucketMeta extends ItemMeta {
    Axolotl.Variant getVariant();
    void setVariant(Axolotl.Variant variant);
    boolean hasVariant();
}

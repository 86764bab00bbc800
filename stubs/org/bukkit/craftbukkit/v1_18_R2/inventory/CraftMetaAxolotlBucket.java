// Stand-in server, not the real one: an axolotl bucket's meta, with the axolotl's variant.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.Map;

import org.bukkit.entity.Axolotl;
import org.bukkit.inventory.meta.AxolotlBucketMeta;

public class CraftMetaAxolotlBucket extends CraftMetaItem implements AxolotlBucketMeta {
    private Axolotl.Variant variant;

    @Override
    public Axolotl.Variant getVariant() {
        return variant;
    }

    @Override
    public void setVariant(Axolotl.Variant variant) {
        this.variant = variant;
    }

    @Override
    public boolean hasVariant() {
        return variant != null;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "axolotl-variant", variant);
        return map;
    }
}

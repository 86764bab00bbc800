// Stand-in server, not the real one: the meta of an item that places a block with data.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.meta.BlockDataMeta;

public class CraftMetaBlockData extends CraftMetaItem implements BlockDataMeta {
    private BlockData blockData;

    @Override
    public boolean hasBlockData() {
        return blockData != null;
    }

    /** The data that was set, whatever the material; null when none was. */
    @Override
    public BlockData getBlockData(Material material) {
        // The real server gives the material's default data instead of null.
        return blockData;
    }

    @Override
    public void setBlockData(BlockData blockData) {
        this.blockData = blockData;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "BlockStateTag", blockData == null ? null : blockData.getMaterial());
        return map;
    }
}

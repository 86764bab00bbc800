// Stand-in server, not the real one: the meta of an item that places a block entity, such as a
// chest.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.Map;

import org.bukkit.block.BlockState;
import org.bukkit.inventory.meta.BlockStateMeta;

public class CraftMetaBlockState extends CraftMetaItem implements BlockStateMeta {
    private BlockState blockState;

    @Override
    public boolean hasBlockState() {
        return blockState != null;
    }

    @Override
    public BlockState getBlockState() {
        // Null when unset; the real server builds a default state.
        return blockState;
    }

    @Override
    public void setBlockState(BlockState blockState) {
        this.blockState = blockState;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "BlockEntityTag", blockState == null ? null : blockState.getType());
        return map;
    }
}

// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.inventory.meta;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public interface BlockDataMeta extends ItemMeta {
    boolean hasBlockData();
    BlockData getBlockData(Material material);
    void setBlockData(BlockData blockData);
}

// Stand-in for the Bukkit API, not the real server: a block's data, by its material alone.
// Serializable, so the data that an item's meta holds can be stored with the item.
package org.bukkit.block.data;

import java.io.Serializable;

import org.bukkit.Material;

public interface BlockData extends Serializable {
    Material getMaterial();
}

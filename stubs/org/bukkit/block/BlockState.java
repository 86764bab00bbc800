// Stand-in for the Bukkit API, not the real server: a block's state, by its material alone.
// Serializable, so the state that an item's meta holds can be stored with the item.
package org.bukkit.block;

import java.io.Serializable;

import org.bukkit.Material;

public interface BlockState extends Serializable {
    Material getType();
}

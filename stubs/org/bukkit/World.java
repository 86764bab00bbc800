// Stand-in for the Bukkit API, not the real server: a world, as a type only. Serializable, so a
// location that an item's meta holds can be stored with the item.
package org.bukkit;

import java.io.Serializable;

public interface World extends Serializable {
}

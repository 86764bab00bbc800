// Stand-in for the Bukkit API, not the real server: a map's view, as a type only. Serializable, so
// the view that an item's meta holds can be stored with the item.
package org.bukkit.map;

import java.io.Serializable;

/**
 * Bukkit's MapView is not Serializable.
 */
public interface MapView extends Serializable {
}

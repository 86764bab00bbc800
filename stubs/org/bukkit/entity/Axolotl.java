// Stand-in for the Bukkit API, not the real server: the axolotl, for its variants only.
package org.bukkit.entity;

public interface Axolotl {
    enum Variant { LUCY, WILD, GOLD, CYAN, BLUE }
}

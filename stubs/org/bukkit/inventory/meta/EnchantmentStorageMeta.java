// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.inventory.meta;

import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public interface EnchantmentStorageMeta extends ItemMeta {
    boolean hasStoredEnchants();
    boolean hasStoredEnchant(Enchantment ench);
    int getStoredEnchantLevel(Enchantment ench);
    Map<Enchantment, Integer> getStoredEnchants();
    boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);
    boolean removeStoredEnchant(Enchantment ench);
    boolean hasConflictingStoredEnchant(Enchantment ench);
}

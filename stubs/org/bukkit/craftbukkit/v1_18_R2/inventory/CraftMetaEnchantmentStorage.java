// Stand-in server, not the real one: an enchanted book's meta, with the enchantments it stores.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class CraftMetaEnchantmentStorage extends CraftMetaItem implements EnchantmentStorageMeta {
    private LinkedHashMap<Enchantment, Integer> stored = new LinkedHashMap<>();

    @Override
    public boolean hasStoredEnchants() {
        return !stored.isEmpty();
    }

    @Override
    public boolean hasStoredEnchant(Enchantment ench) {
        return stored.containsKey(ench);
    }

    @Override
    public int getStoredEnchantLevel(Enchantment ench) {
        return stored.getOrDefault(ench, 0);
    }

    @Override
    public Map<Enchantment, Integer> getStoredEnchants() {
        return new LinkedHashMap<>(stored);
    }

    @Override
    public boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        return putEnchant(stored, ench, level, ignoreLevelRestriction);
    }

    @Override
    public boolean removeStoredEnchant(Enchantment ench) {
        return stored.remove(ench) != null;
    }

    @Override
    public boolean hasConflictingStoredEnchant(Enchantment ench) {
        return conflicts(stored, ench);
    }

    @Override
    public CraftMetaEnchantmentStorage clone() {
        CraftMetaEnchantmentStorage copy = (CraftMetaEnchantmentStorage) super.clone();
        copy.stored = new LinkedHashMap<>(stored);
        return copy;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "stored-enchants", stored.isEmpty() ? null : getStoredEnchants());
        return map;
    }
}

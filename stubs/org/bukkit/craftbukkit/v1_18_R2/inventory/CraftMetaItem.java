// Stand-in server, not the real one: the plain item meta. It stores what is set and hands out
// copies; typed metas extend it, add their own fields to clone() and serialize().
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.craftbukkit.v1_18_R2.persistence.CraftPersistentDataContainer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class CraftMetaItem implements ItemMeta, Serializable {
    private String displayName;
    private String localizedName;
    private List<String> lore;
    private Integer customModelData;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private boolean unbreakable;
    private Multimap<Attribute, AttributeModifier> attributeModifiers = LinkedHashMultimap.create();
    private CraftPersistentDataContainer persistentData = new CraftPersistentDataContainer();
    private int version;

    @Override
    public boolean hasDisplayName() {
        return displayName != null && !displayName.isEmpty();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public boolean hasLocalizedName() {
        return localizedName != null && !localizedName.isEmpty();
    }

    @Override
    public String getLocalizedName() {
        return localizedName;
    }

    @Override
    public void setLocalizedName(String name) {
        localizedName = name;
    }

    @Override
    public boolean hasLore() {
        return lore != null;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean hasCustomModelData() {
        return customModelData != null;
    }

    @Override
    public int getCustomModelData() {
        // Unset data gives 0 in this stub; the real meta unboxes its null field and throws
        // NullPointerException.
        return customModelData == null ? 0 : customModelData;
    }

    @Override
    public void setCustomModelData(Integer data) {
        customModelData = data;
    }

    @Override
    public boolean hasEnchants() {
        return !enchants.isEmpty();
    }

    @Override
    public boolean hasEnchant(Enchantment ench) {
        return enchants.containsKey(ench);
    }

    @Override
    public int getEnchantLevel(Enchantment ench) {
        return enchants.getOrDefault(ench, 0);
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return new LinkedHashMap<>(enchants);
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        return putEnchant(enchants, ench, level, ignoreLevelRestriction);
    }

    /** Shared with the stored enchantments of an enchanted book. */
    static boolean putEnchant(Map<Enchantment, Integer> map, Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && (level < ench.getStartLevel() || level > ench.getMaxLevel())) {
            return false;
        }
        Integer old = map.put(ench, level);
        return old == null || old != level;
    }

    static boolean conflicts(Map<Enchantment, Integer> map, Enchantment ench) {
        return map.keySet().stream().anyMatch(other -> other.conflictsWith(ench));
    }

    @Override
    public boolean removeEnchant(Enchantment ench) {
        return enchants.remove(ench) != null;
    }

    @Override
    public boolean hasConflictingEnchant(Enchantment ench) {
        return conflicts(enchants, ench);
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(List.of(itemFlags));
    }

    @Override
    public void removeItemFlags(ItemFlag... itemFlags) {
        flags.removeAll(List.of(itemFlags));
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return EnumSet.copyOf(flags);
    }

    @Override
    public boolean hasItemFlag(ItemFlag flag) {
        return flags.contains(flag);
    }

    @Override
    public boolean isUnbreakable() {
        return unbreakable;
    }

    @Override
    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    @Override
    public boolean hasAttributeModifiers() {
        return !attributeModifiers.isEmpty();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        // This stub returns a mutable copy; the real meta returns an immutable one.
        return hasAttributeModifiers() ? LinkedHashMultimap.create(attributeModifiers) : null;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        Multimap<Attribute, AttributeModifier> result = LinkedHashMultimap.create();
        attributeModifiers.forEach((attribute, modifier) -> {
            if (modifier.getSlot() == null || modifier.getSlot() == slot) {
                result.put(attribute, modifier);
            }
        });
        return result;
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        // An attribute with no modifiers gives null here even when other attributes have
        // modifiers; the real meta gives an empty immutable list in that case.
        return attributeModifiers.containsKey(attribute) ? new ArrayList<>(attributeModifiers.get(attribute)) : null;
    }

    @Override
    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        // A modifier that is already held returns false here; the real meta throws
        // IllegalArgumentException for it.
        return attributeModifiers.put(attribute, modifier);
    }

    @Override
    public void setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        this.attributeModifiers.clear();
        if (attributeModifiers != null) {
            this.attributeModifiers.putAll(attributeModifiers);
        }
    }

    @Override
    public boolean removeAttributeModifier(Attribute attribute) {
        return !attributeModifiers.removeAll(attribute).isEmpty();
    }

    @Override
    public boolean removeAttributeModifier(EquipmentSlot slot) {
        return attributeModifiers.values().removeIf(modifier -> modifier.getSlot() == slot);
    }

    @Override
    public boolean removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        return attributeModifiers.remove(attribute, modifier);
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return persistentData;
    }

    @Override
    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return persistentData;
    }

    @Override
    public CraftMetaItem clone() {
        try {
            CraftMetaItem copy = (CraftMetaItem) super.clone();
            copy.lore = getLore();
            copy.enchants = getEnchants();
            copy.flags = EnumSet.copyOf(flags);
            copy.attributeModifiers = LinkedHashMultimap.create(attributeModifiers);
            copy.persistentData = persistentData.copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Reports every field that is set; typed metas add theirs through put(). */
    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<>();
        // This stub writes the class's simple name here; the real meta writes a type name such as
        // UNSPECIFIC.
        map.put("meta-type", getClass().getSimpleName());
        put(map, "display-name", displayName);
        put(map, "loc-name", localizedName);
        put(map, "lore", lore);
        put(map, "custom-model-data", customModelData);
        put(map, "enchants", enchants.isEmpty() ? null : getEnchants());
        put(map, "ItemFlags", flags.isEmpty() ? null : getItemFlags());
        put(map, "Unbreakable", unbreakable ? true : null);
        put(map, "attribute-modifiers", attributeModifiers.isEmpty() ? null : attributeModifiers.asMap());
        Map<String, Object> data = persistentData.toMap();
        put(map, "PublicBukkitValues", data.isEmpty() ? null : data);
        return map;
    }

    protected static void put(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && serialize().equals(((CraftMetaItem) o).serialize());
    }

    @Override
    public int hashCode() {
        return serialize().hashCode();
    }

    @Override
    public String toString() {
        return serialize().toString();
    }
}

/*
 * Builds items whose meta stores enchantments for later use, as an enchanted book does. Each call
 * casts the inherited thing field to EnchantmentStorageMeta and forwards to it, so every method
 * works on one shared meta. That meta keeps two separate sets of enchantments. The stored set is
 * reached through the StoredEnchant methods. The applied set is reached through the addEnchant,
 * hasEnchant and getEnchants overrides, and neither set's methods see the other's entries. Setters
 * return this for chaining, and a meta of another type makes each call throw ClassCastException.
 */
package me.skill.backpack.skilleditembuilder;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class EnchantmentStorageBuilder extends ItemBuilder {
    /**
     * Makes no check of the meta type; only the later EnchantmentStorageMeta casts require the
     * stack to carry that meta.
     */
    public EnchantmentStorageBuilder(ItemStack item) {
        super(item);
    }

    /**
     * Same as the ItemStack constructor, starting from a material; nothing here checks that its
     * meta can store enchantments.
     */
    public EnchantmentStorageBuilder(Material material) {
        super(material);
    }

    /**
     * Returns 0 when the enchantment is not stored, so a missing entry and a zero level look
     * alike; hasStoredEnchant tells them apart.
     */
    public int getStoredEnchantLevel(Enchantment enchantment) {
        return ((EnchantmentStorageMeta) thing).getStoredEnchantLevel(enchantment);
    }

    /**
     * Compares only against the stored set. For example, a stored Protection reports a conflict
     * for Fire Protection, while applied enchantments are ignored.
     */
    public boolean hasConflictingStoredEnchant(Enchantment enchantment) {
        return ((EnchantmentStorageMeta) thing).hasConflictingStoredEnchant(enchantment);
    }

    /**
     * Removing an enchantment that is not stored leaves the meta unchanged; the meta's boolean
     * (whether anything was removed) is dropped in favour of returning this.
     */
    public EnchantmentStorageBuilder removeStoredEnchant(Enchantment enchantment) {
        ((EnchantmentStorageMeta) thing).removeStoredEnchant(enchantment);
        return this;
    }

    public boolean hasStoredEnchants() {
        return ((EnchantmentStorageMeta) thing).hasStoredEnchants();
    }

    /**
     * Stores the enchantment instead of applying it. With ignoreLevelRestriction false, Bukkit
     * silently skips a level outside the enchantment's range, so Sharpness 6 is not stored since
     * Sharpness tops out at 5.
     */
    public EnchantmentStorageBuilder addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        ((EnchantmentStorageMeta) thing).addStoredEnchant(ench, level, ignoreLevelRestriction);
        return this;
    }

    /**
     * Bukkit returns an immutable copy, so stored enchantments change only through
     * addStoredEnchant and removeStoredEnchant.
     */
    public Map<Enchantment, Integer> getStoredEnchants() {
        return ((EnchantmentStorageMeta) thing).getStoredEnchants();
    }

    /**
     * Checks presence in the stored set only, whatever the level.
     */
    public boolean hasStoredEnchant(Enchantment ench) {
        return ((EnchantmentStorageMeta) thing).hasStoredEnchant(ench);
    }

    @Override
    public String getDisplayName() {
        return ((EnchantmentStorageMeta) thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((EnchantmentStorageMeta) thing).getLocalizedName();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        return ((EnchantmentStorageMeta) thing).getAttributeModifiers(slot);
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((EnchantmentStorageMeta) thing).getAttributeModifiers(attribute);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((EnchantmentStorageMeta) thing).getAttributeModifiers();
    }

    /**
     * Checks the applied enchantments, not the stored ones; hasConflictingStoredEnchant covers
     * those.
     */
    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((EnchantmentStorageMeta) thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((EnchantmentStorageMeta) thing).hasAttributeModifiers();
    }

    /**
     * Replaces every modifier on the meta; per Bukkit, null or an empty multimap removes them all.
     */
    @Override
    public EnchantmentStorageBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        ((EnchantmentStorageMeta) thing).setAttributeModifiers(attributeModifiers);
        return this;
    }

    @Override
    public EnchantmentStorageBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((EnchantmentStorageMeta) thing).removeAttributeModifier(attribute, modifier);
        return this;
    }

    @Override
    public EnchantmentStorageBuilder removeAttributeModifier(Attribute attribute) {
        ((EnchantmentStorageMeta) thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public EnchantmentStorageBuilder removeAttributeModifier(EquipmentSlot slot) {
        ((EnchantmentStorageMeta) thing).removeAttributeModifier(slot);
        return this;
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((EnchantmentStorageMeta) thing).getCustomTagContainer();
    }

    /**
     * Bukkit throws IllegalArgumentException if the same modifier is already present, so re-adding
     * one in a chain fails instead of duplicating it.
     */
    @Override
    public EnchantmentStorageBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((EnchantmentStorageMeta) thing).addAttributeModifier(attribute, modifier);
        return this;
    }

    @Override
    public EnchantmentStorageBuilder removeEnchant(Enchantment enchantment) {
        ((EnchantmentStorageMeta) thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        // Looks only at applied enchantments; a book that only stores Sharpness returns false
        // here.
        return ((EnchantmentStorageMeta) thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((EnchantmentStorageMeta) thing).hasCustomModelData();
    }

    @Override
    public EnchantmentStorageBuilder removeItemFlags(ItemFlag flag) {
        ((EnchantmentStorageMeta) thing).removeItemFlags(flag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((EnchantmentStorageMeta) thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((EnchantmentStorageMeta) thing).hasDisplayName();
    }

    @Override
    public EnchantmentStorageBuilder setLore(List<String> lore) {
        ((EnchantmentStorageMeta) thing).setLore(lore);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((EnchantmentStorageMeta) thing).hasLocalizedName();
    }

    @Override
    public int getCustomModelData() {
        // Bukkit expects hasCustomModelData to be checked first; reading an unset value throws
        // IllegalStateException.
        return ((EnchantmentStorageMeta) thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((EnchantmentStorageMeta) thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((EnchantmentStorageMeta) thing).hasLore();
    }

    /**
     * Applies the enchantment to the item itself, not to the stored set, so getStoredEnchants will
     * not list it. With ignoreLevelRestriction false, a level above the maximum is skipped.
     */
    @Override
    public EnchantmentStorageBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((EnchantmentStorageMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    @Override
    public EnchantmentStorageBuilder setDisplayName(String displayName) {
        ((EnchantmentStorageMeta) thing).setDisplayName(displayName);
        return this;
    }

    @Override
    public EnchantmentStorageBuilder setLocalizedName(String localizedName) {
        ((EnchantmentStorageMeta) thing).setLocalizedName(localizedName);
        return this;
    }

    /**
     * Takes a boxed Integer so that null can clear the custom model data.
     */
    @Override
    public EnchantmentStorageBuilder setCustomModelData(Integer customModelData) {
        ((EnchantmentStorageMeta) thing).setCustomModelData(customModelData);
        return this;
    }

    /**
     * Reads the applied set; for a stored enchantment use getStoredEnchantLevel, which can differ.
     */
    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((EnchantmentStorageMeta) thing).getEnchantLevel(enchantment);
    }

    @Override
    public EnchantmentStorageBuilder addItemFlags(ItemFlag flag) {
        ((EnchantmentStorageMeta) thing).addItemFlags(flag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((EnchantmentStorageMeta) thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((EnchantmentStorageMeta)thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((EnchantmentStorageMeta) thing).isUnbreakable();
    }

    @Override
    public EnchantmentStorageBuilder setUnbreakable(boolean unbreakable) {
        ((EnchantmentStorageMeta) thing).setUnbreakable(unbreakable);
        return this;
    }

    @Override
    public boolean hasItemFlag(ItemFlag flag) {
        return ((EnchantmentStorageMeta) thing).hasItemFlag(flag);
    }

    @Override
    public EnchantmentStorageBuilder setVersion(int version) {
        ((EnchantmentStorageMeta) thing).setVersion(version);
        return this;
    }

    /**
     * Serializes the meta only, both enchantment sets included; the amount from setAmount is not
     * in this map.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((EnchantmentStorageMeta) thing).serialize();
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((EnchantmentStorageMeta) thing).getPersistentDataContainer();
    }

    /**
     * Writes the inherited amount field rather than the meta, so no cast is made and the stack
     * size stays outside EnchantmentStorageMeta.
     */
    @Override
    public EnchantmentStorageBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }
}

/*
 * Builds firework rocket items by casting the inherited thing field to FireworkMeta on each call
 * and forwarding to it, so all methods share one meta. The firework-specific part keeps an ordered
 * list of explosion effects: added singly or from an Iterable, removed by index, or cleared. It
 * also keeps a flight power value. The remaining overrides cover general meta such as names, lore,
 * enchantments and attribute modifiers. Setters return this for chaining, and a meta of another
 * type makes each call throw ClassCastException.
 */
package me.skill.backpack.skilleditembuilder;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class FireworkBuilder extends ItemBuilder {
    /**
     * Makes no check of the meta type; only the later FireworkMeta casts require the stack to
     * carry firework meta.
     */
    public FireworkBuilder(ItemStack item) {
        super(item);
    }

    /**
     * Same as the ItemStack constructor, starting from a material; nothing here checks that its
     * meta is a FireworkMeta.
     */
    public FireworkBuilder(Material material) {
        super(material);
    }

    /**
     * Empties the effect list. Calling it before addEffects rebuilds a rocket without keeping
     * earlier effects, since the add methods only append.
     */
    public FireworkBuilder clearEffects() {
        ((FireworkMeta) thing).clearEffects();
        return this;
    }

    /**
     * Appends one effect at the end, so its index is the effect count before the call; Bukkit
     * throws IllegalArgumentException for null.
     */
    public FireworkBuilder addEffect(FireworkEffect effect) {
        ((FireworkMeta) thing).addEffect(effect);
        return this;
    }

    /**
     * Passes a single effect to FireworkMeta's varargs addEffects, so it ends up like addEffect.
     */
    public FireworkBuilder addEffects(FireworkEffect effect) {
        ((FireworkMeta) thing).addEffects(effect);
        return this;
    }

    /**
     * Appends each effect in the iterable's order after those already present; Bukkit rejects a
     * null iterable or a null entry with IllegalArgumentException.
     */
    public FireworkBuilder addEffects(Iterable<FireworkEffect> effects) {
        ((FireworkMeta) thing).addEffects(effects);
        return this;
    }

    /**
     * Bukkit returns an immutable list, so effects change only through the add, remove and clear
     * methods.
     */
    public List<FireworkEffect> getEffects() {
        return ((FireworkMeta) thing).getEffects();
    }

    /**
     * Indexes count from 0 in insertion order, and later effects shift down. For example, removing
     * index 0 from three effects moves the old 1 and 2 to 0 and 1. An index outside 0 to size
     * minus 1 throws IndexOutOfBoundsException.
     */
    public FireworkBuilder removeEffect(int index) {
        ((FireworkMeta) thing).removeEffect(index);
        return this;
    }

    public int getPower() {
        return ((FireworkMeta) thing).getPower();
    }

    /**
     * Bukkit rejects a negative or too large power with IllegalArgumentException, so the chain
     * stops at this call.
     */
    public FireworkBuilder setPower(int power) {
        ((FireworkMeta) thing).setPower(power);
        return this;
    }

    /**
     * Gives the same count as getEffects().size() without building the list; hasEffects is true
     * exactly when this is above 0.
     */
    public int getEffectsSize() {
        return ((FireworkMeta) thing).getEffectsSize();
    }

    public boolean hasEffects() {
        return ((FireworkMeta) thing).hasEffects();
    }

    @Override
    public String getDisplayName() {
        return ((FireworkMeta) thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((FireworkMeta) thing).getLocalizedName();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        return ((FireworkMeta) thing).getAttributeModifiers(slot);
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((FireworkMeta) thing).getAttributeModifiers(attribute);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((FireworkMeta) thing).getAttributeModifiers();
    }

    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((FireworkMeta) thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((FireworkMeta) thing).hasAttributeModifiers();
    }

    /**
     * Replaces every modifier on the meta; per Bukkit, null or an empty multimap removes them all.
     */
    @Override
    public FireworkBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        ((FireworkMeta) thing).setAttributeModifiers(attributeModifiers);
        return this;
    }

    @Override
    public FireworkBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((FireworkMeta) thing).removeAttributeModifier(attribute, modifier);
        return this;
    }

    @Override
    public FireworkBuilder removeAttributeModifier(Attribute attribute) {
        ((FireworkMeta) thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public FireworkBuilder removeAttributeModifier(EquipmentSlot slot) {
        ((FireworkMeta) thing).removeAttributeModifier(slot);
        return this;
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((FireworkMeta) thing).getCustomTagContainer();
    }

    /**
     * Bukkit throws IllegalArgumentException if this modifier is already present instead of adding
     * it twice.
     */
    @Override
    public FireworkBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((FireworkMeta) thing).addAttributeModifier(attribute, modifier);
        return this;
    }

    @Override
    public FireworkBuilder removeEnchant(Enchantment enchantment) {
        ((FireworkMeta) thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return ((FireworkMeta) thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((FireworkMeta) thing).hasCustomModelData();
    }

    @Override
    public FireworkBuilder removeItemFlags(ItemFlag flag) {
        ((FireworkMeta) thing).removeItemFlags(flag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((FireworkMeta) thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((FireworkMeta) thing).hasDisplayName();
    }

    @Override
    public FireworkBuilder setLore(List<String> lore) {
        ((FireworkMeta) thing).setLore(lore);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((FireworkMeta) thing).hasLocalizedName();
    }

    /**
     * Bukkit expects hasCustomModelData to be checked first; reading an unset value throws
     * IllegalStateException.
     */
    @Override
    public int getCustomModelData() {
        return ((FireworkMeta) thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((FireworkMeta) thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((FireworkMeta) thing).hasLore();
    }

    /**
     * With ignoreLevelRestriction false, a level above the enchantment's maximum is not added; the
     * meta's boolean result is dropped because this is returned.
     */
    @Override
    public FireworkBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((FireworkMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    @Override
    public FireworkBuilder setDisplayName(String displayName) {
        ((FireworkMeta) thing).setDisplayName(displayName);
        return this;
    }

    @Override
    public FireworkBuilder setLocalizedName(String localizedName) {
        ((FireworkMeta) thing).setLocalizedName(localizedName);
        return this;
    }

    /**
     * Takes a boxed Integer so that null can clear the custom model data.
     */
    @Override
    public FireworkBuilder setCustomModelData(Integer customModelData) {
        ((FireworkMeta) thing).setCustomModelData(customModelData);
        return this;
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((FireworkMeta) thing).getEnchantLevel(enchantment);
    }

    @Override
    public FireworkBuilder addItemFlags(ItemFlag flag) {
        ((FireworkMeta) thing).addItemFlags(flag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((FireworkMeta) thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((FireworkMeta) thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((FireworkMeta) thing).isUnbreakable();
    }

    @Override
    public FireworkBuilder setUnbreakable(boolean unbreakable) {
        ((FireworkMeta) thing).setUnbreakable(unbreakable);
        return this;
    }

    @Override
    public boolean hasItemFlag(ItemFlag flag) {
        return ((FireworkMeta) thing).hasItemFlag(flag);
    }

    @Override
    public FireworkBuilder setVersion(int version) {
        ((FireworkMeta) thing).setVersion(version);
        return this;
    }

    /**
     * Serializes the meta, effects and power included, but not the amount set through setAmount.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((FireworkMeta) thing).serialize();
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((FireworkMeta) thing).getPersistentDataContainer();
    }

    /**
     * Writes the inherited amount field instead of the meta, so the stack size is kept apart from
     * FireworkMeta and no cast happens.
     */
    @Override
    public FireworkBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }
}

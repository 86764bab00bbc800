/*
 * Gives crossbow items a chainable builder over the inherited meta object thing. Every method
 * casts thing to CrossbowMeta and forwards the call, so all methods read and change that one
 * shared meta, and each setter returns this for chaining. The crossbow-specific members handle the
 * list of loaded projectiles. The overrides cover general meta: names, lore, enchantments, flags,
 * custom model data and attribute modifiers. The cast runs on each call, so a meta of another type
 * shows up as a ClassCastException at the first method used, not in these constructors.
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
import org.bukkit.inventory.meta.CrossbowMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class CrossbowBuilder extends ItemBuilder {
    /**
     * Makes no check of the meta type; only the later CrossbowMeta casts require the stack's meta
     * to be a crossbow meta.
     */
    public CrossbowBuilder(ItemStack item) {
        super(item);
    }

    /**
     * Same as the ItemStack constructor, starting from a material instead; nothing here checks
     * that the material's meta is a CrossbowMeta.
     */
    public CrossbowBuilder(Material material) {
        super(material);
    }

    /**
     * Bukkit returns an immutable list, so loaded projectiles are changed through
     * setChargedProjectiles or addChargedProjectile, not by editing this result.
     */
    public List<ItemStack> getChargedProjectiles() {
        return ((CrossbowMeta) thing).getChargedProjectiles();
    }

    /**
     * Replaces the whole loaded list; null or an empty list leaves the crossbow unloaded. Bukkit
     * throws IllegalArgumentException for any entry that is not an arrow or a firework rocket.
     */
    public CrossbowBuilder setChargedProjectiles(List<ItemStack> projectiles) {
        ((CrossbowMeta) thing).setChargedProjectiles(projectiles);
        return this;
    }

    /**
     * Appends one projectile to the current list instead of replacing it; the same arrow-or-rocket
     * rule as setChargedProjectiles applies.
     */
    public CrossbowBuilder addChargedProjectile(ItemStack projectile) {
        ((CrossbowMeta) thing).addChargedProjectile(projectile);
        return this;
    }

    /**
     * True once at least one projectile is loaded; a cheap check before reading the list.
     */
    public boolean hasChargedProjectiles() {
        return ((CrossbowMeta) thing).hasChargedProjectiles();
    }

    @Override
    public String getDisplayName() {
        return ((CrossbowMeta) thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((CrossbowMeta) thing).getLocalizedName();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        return ((CrossbowMeta) thing).getAttributeModifiers(slot);
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((CrossbowMeta) thing).getAttributeModifiers(attribute);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((CrossbowMeta) thing).getAttributeModifiers();
    }

    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((CrossbowMeta) thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((CrossbowMeta) thing).hasAttributeModifiers();
    }

    /**
     * Replaces every modifier on the meta with the given multimap; per Bukkit, null or an empty
     * multimap removes them all.
     */
    @Override
    public CrossbowBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        ((CrossbowMeta) thing).setAttributeModifiers(attributeModifiers);
        return this;
    }

    @Override
    public CrossbowBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((CrossbowMeta) thing).removeAttributeModifier(attribute, modifier);
        return this;
    }

    @Override
    public CrossbowBuilder removeAttributeModifier(Attribute attribute) {
        ((CrossbowMeta) thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public CrossbowBuilder removeAttributeModifier(EquipmentSlot slot) {
        ((CrossbowMeta) thing).removeAttributeModifier(slot);
        return this;
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((CrossbowMeta) thing).getCustomTagContainer();
    }

    /**
     * Bukkit throws IllegalArgumentException if the same modifier is already on the meta, so
     * re-adding one in a chain fails rather than duplicating it.
     */
    @Override
    public CrossbowBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((CrossbowMeta) thing).addAttributeModifier(attribute, modifier);
        return this;
    }

    @Override
    public CrossbowBuilder removeEnchant(Enchantment enchantment) {
        ((CrossbowMeta) thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return ((CrossbowMeta) thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((CrossbowMeta) thing).hasCustomModelData();
    }

    @Override
    public CrossbowBuilder removeItemFlags(ItemFlag flag) {
        ((CrossbowMeta) thing).removeItemFlags(flag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((CrossbowMeta) thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((CrossbowMeta) thing).hasDisplayName();
    }

    @Override
    public CrossbowBuilder setLore(List<String> lore) {
        ((CrossbowMeta) thing).setLore(lore);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((CrossbowMeta) thing).hasLocalizedName();
    }

    /**
     * Bukkit expects hasCustomModelData to be checked first; reading an unset value throws
     * IllegalStateException.
     */
    @Override
    public int getCustomModelData() {
        return ((CrossbowMeta) thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((CrossbowMeta) thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((CrossbowMeta) thing).hasLore();
    }

    /**
     * With ignoreLevelRestriction false, a level above the enchantment's maximum is not added. The
     * meta's boolean result (whether anything changed) is not passed on, because the method
     * returns this.
     */
    @Override
    public CrossbowBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((CrossbowMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    @Override
    public CrossbowBuilder setDisplayName(String displayName) {
        ((CrossbowMeta) thing).setDisplayName(displayName);
        return this;
    }

    @Override
    public CrossbowBuilder setLocalizedName(String localizedName) {
        ((CrossbowMeta) thing).setLocalizedName(localizedName);
        return this;
    }

    /**
     * Takes a boxed Integer so that null can be passed to clear the custom model data instead of
     * setting a number.
     */
    @Override
    public CrossbowBuilder setCustomModelData(Integer customModelData) {
        ((CrossbowMeta) thing).setCustomModelData(customModelData);
        return this;
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((CrossbowMeta) thing).getEnchantLevel(enchantment);
    }

    @Override
    public CrossbowBuilder addItemFlags(ItemFlag flag) {
        ((CrossbowMeta) thing).addItemFlags(flag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((CrossbowMeta) thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((CrossbowMeta) thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((CrossbowMeta) thing).isUnbreakable();
    }

    @Override
    public CrossbowBuilder setUnbreakable(boolean unbreakable) {
        ((CrossbowMeta) thing).setUnbreakable(unbreakable);
        return this;
    }

    @Override
    public boolean hasItemFlag(ItemFlag flag) {
        return ((CrossbowMeta) thing).hasItemFlag(flag);
    }

    @Override
    public CrossbowBuilder setVersion(int version) {
        ((CrossbowMeta) thing).setVersion(version);
        return this;
    }

    /**
     * Serializes only the meta's key/value form; the amount set through setAmount is not part of
     * this map.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((CrossbowMeta) thing).serialize();
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((CrossbowMeta) thing).getPersistentDataContainer();
    }

    /**
     * Unlike the other setters, this writes the inherited amount field instead of the meta, so no
     * cast happens and the stack size is kept apart from CrossbowMeta.
     */
    @Override
    public CrossbowBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }
}

/*
 * Wraps the inherited thing field as banner meta, so one chain of calls can set a banner's base
 * colour and its layered patterns along with the usual name, lore, enchantment, flag and attribute
 * edits. Each method casts thing to BannerMeta and forwards to the matching meta call. Setters
 * return this so calls can be chained, and getters hand back the meta's own result. The stack size
 * is kept apart from the meta in the inherited amount field, which setAmount is the only method
 * here to write.
 */
package me.skill.backpack.skilleditembuilder;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.block.banner.Pattern;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * Every method except setAmount casts thing to BannerMeta, so the wrapped item must carry banner
 * meta; if it does not, the first such call throws ClassCastException.
 */
public class BannerBuilder extends ItemBuilder {
    public BannerBuilder(ItemStack item) {
        super(item);
    }

    public BannerBuilder(Material material) {
        super(material);
    }

    /**
     * Adds the pattern after any already present, so numberOfPatterns() goes up by one, for
     * example from 2 to 3.
     */
    public BannerBuilder addPattern(Pattern pattern) {
        ((BannerMeta) thing).addPattern(pattern);
        return this;
    }

    /**
     * The index counts from 0 in the meta's pattern list: with three patterns the valid values are
     * 0, 1 and 2.
     */
    public BannerBuilder removePattern(int index) {
        ((BannerMeta) thing).removePattern(index);
        return this;
    }

    /**
     * Only reads the pattern; it uses the same index range as removePattern and setPattern.
     */
    public Pattern getPattern(int index) {
        return ((BannerMeta) thing).getPattern(index);
    }

    /**
     * Gives the bound for the index-taking methods: valid indices run from 0 to this value minus
     * one, and none are valid when it returns 0.
     */
    public int numberOfPatterns() {
        return ((BannerMeta) thing).numberOfPatterns();
    }

    public DyeColor getBaseColor() {
        return ((BannerMeta) thing).getBaseColor();
    }

    /**
     * The base colour is held apart from the pattern list, so setting it leaves every pattern in
     * place.
     */
    public BannerBuilder setBaseColor(DyeColor color) {
        ((BannerMeta) thing).setBaseColor(color);
        return this;
    }

    /**
     * Replaces the pattern at an existing index instead of inserting one, so the pattern count
     * stays the same.
     */
    public BannerBuilder setPattern(int index, Pattern pattern) {
        ((BannerMeta) thing).setPattern(index, pattern);
        return this;
    }

    public List<Pattern> getPatterns() {
        return ((BannerMeta) thing).getPatterns();
    }

    /**
     * Replaces the whole pattern list in one call; an empty list leaves the banner with no
     * patterns.
     */
    public BannerBuilder setPatterns(List<Pattern> patterns) {
        ((BannerMeta) thing).setPatterns(patterns);
        return this;
    }

    /**
     * Only the builder's own amount field changes and the meta is not touched, so the stack size
     * is not part of what serialize returns.
     */
    @Override
    public BannerBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public String getDisplayName() {
        return ((BannerMeta) thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((BannerMeta) thing).getLocalizedName();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot) {
        return ((BannerMeta) thing).getAttributeModifiers(equipmentSlot);
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((BannerMeta) thing).getAttributeModifiers(attribute);
    }

    /**
     * Returns the modifiers for every slot and attribute, unlike the two overloads above, which
     * filter by slot or by attribute.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((BannerMeta) thing).getAttributeModifiers();
    }

    /**
     * Compares the given enchantment with those already on the meta, which lets a caller check for
     * a clash before calling addEnchant.
     */
    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((BannerMeta) thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((BannerMeta) thing).hasAttributeModifiers();
    }

    /**
     * Replaces the meta's whole set of modifiers, not just adding to it.
     */
    @Override
    public BannerBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        ((BannerMeta) thing).setAttributeModifiers(attributeModifiers);
        return this;
    }

    /**
     * Removes only this one modifier from the given attribute; the two overloads below remove
     * every modifier for an attribute or for a slot.
     */
    @Override
    public BannerBuilder removeAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BannerMeta) thing).removeAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BannerBuilder removeAttributeModifier(Attribute attribute) {
        ((BannerMeta) thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public BannerBuilder removeAttributeModifier(EquipmentSlot equipmentSlot) {
        ((BannerMeta) thing).removeAttributeModifier(equipmentSlot);
        return this;
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((BannerMeta) thing).getCustomTagContainer();
    }

    @Override
    public BannerBuilder addAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BannerMeta) thing).addAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BannerBuilder removeEnchant(Enchantment enchantment) {
        ((BannerMeta) thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return ((BannerMeta) thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((BannerMeta) thing).hasCustomModelData();
    }

    /**
     * Takes one flag per call, so clearing several flags takes one call each.
     */
    @Override
    public BannerBuilder removeItemFlags(ItemFlag itemFlag) {
        ((BannerMeta) thing).removeItemFlags(itemFlag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((BannerMeta) thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((BannerMeta) thing).hasDisplayName();
    }

    @Override
    public BannerBuilder setLore(List<String> lore) {
        ((BannerMeta) thing).setLore(lore);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((BannerMeta) thing).hasLocalizedName();
    }

    @Override
    public int getCustomModelData() {
        return ((BannerMeta) thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((BannerMeta) thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((BannerMeta) thing).hasLore();
    }

    /**
     * When the third argument is true the meta may accept a level above the enchantment's normal
     * maximum.
     */
    @Override
    public BannerBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((BannerMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    @Override
    public BannerBuilder setDisplayName(String name) {
        ((BannerMeta) thing).setDisplayName(name);
        return this;
    }

    @Override
    public BannerBuilder setLocalizedName(String name) {
        ((BannerMeta) thing).setLocalizedName(name);
        return this;
    }

    @Override
    public BannerBuilder setCustomModelData(Integer customModelData) {
        ((BannerMeta) thing).setCustomModelData(customModelData);
        return this;
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((BannerMeta) thing).getEnchantLevel(enchantment);
    }

    @Override
    public BannerBuilder addItemFlags(ItemFlag itemFlag) {
        ((BannerMeta) thing).addItemFlags(itemFlag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((BannerMeta) thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((BannerMeta) thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((BannerMeta) thing).isUnbreakable();
    }

    @Override
    public BannerBuilder setUnbreakable(boolean unbreakable) {
        ((BannerMeta) thing).setUnbreakable(unbreakable);
        return this;
    }

    @Override
    public boolean hasItemFlag(ItemFlag itemFlag) {
        return ((BannerMeta) thing).hasItemFlag(itemFlag);
    }

    /**
     * The value goes straight to the meta; this builder keeps no copy of it.
     */
    @Override
    public BannerBuilder setVersion(int version) {
        ((BannerMeta) thing).setVersion(version);
        return this;
    }

    /**
     * The map comes from the meta alone, so the amount held by this builder is not in it.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((BannerMeta) thing).serialize();
    }

    /**
     * The container comes from the meta, not from any field of this builder.
     */
    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((BannerMeta) thing).getPersistentDataContainer();
    }
}

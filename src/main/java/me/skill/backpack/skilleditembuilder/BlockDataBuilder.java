/*
 * Wraps the inherited thing field as block-data meta, so block data can be attached to an item in
 * the same chain as name, lore, enchantment, flag and attribute edits. Each method casts thing to
 * BlockDataMeta and passes the call on. Setters return this so calls can be chained, and getters
 * return the meta's own result. The stack size stays outside the meta in the inherited amount
 * field, which setAmount is the only method here to write.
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
import org.bukkit.block.data.BlockData;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockDataMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * Every method except setAmount casts thing to BlockDataMeta, so the wrapped item must carry that
 * meta type; if it does not, the first such call throws ClassCastException.
 */
public class BlockDataBuilder extends ItemBuilder {

    public BlockDataBuilder(ItemStack item) {
        super(item);
    }

    public BlockDataBuilder(Material material) {
        super(material);
    }

    /**
     * The material argument picks which block type the returned data is for; this method only
     * reads and writes nothing back to the meta.
     */
    public BlockData getBlockData(Material material) {
        return ((BlockDataMeta) thing).getBlockData(material);
    }

    /**
     * Reports whether block data is attached to the meta, for example after a setBlockData call.
     */
    public boolean hasBlockData() {
        return ((BlockDataMeta) thing).hasBlockData();
    }

    /**
     * Stores the data on the meta, replacing any data attached before.
     */
    public BlockDataBuilder setBlockData(BlockData blockData) {
        ((BlockDataMeta) thing).setBlockData(blockData);
        return this;
    }

    /**
     * Changes only the builder's amount field and leaves the meta as it was, so serialize does not
     * include the stack size.
     */
    @Override
    public BlockDataBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public String getDisplayName() {
        return ((BlockDataMeta) thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((BlockDataMeta) thing).getLocalizedName();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot) {
        return ((BlockDataMeta) thing).getAttributeModifiers(equipmentSlot);
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((BlockDataMeta) thing).getAttributeModifiers(attribute);
    }

    /**
     * Covers every slot and every attribute, unlike the two overloads above, which each filter by
     * one key.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((BlockDataMeta) thing).getAttributeModifiers();

    }

    /**
     * Tests the given enchantment against those already on the meta, which lets a caller check for
     * a clash before calling addEnchant.
     */
    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((BlockDataMeta) thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((BlockDataMeta) thing).hasAttributeModifiers();
    }

    /**
     * The given multimap takes the place of all existing modifiers on the meta; it does not merge
     * with them.
     */
    @Override
    public BlockDataBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        ((BlockDataMeta) thing).setAttributeModifiers(attributeModifiers);
        return this;
    }

    /**
     * Removes just this one modifier under the attribute; the overloads below remove every
     * modifier for an attribute or for an equipment slot.
     */
    @Override
    public BlockDataBuilder removeAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BlockDataMeta) thing).removeAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BlockDataBuilder removeAttributeModifier(Attribute attribute) {
        ((BlockDataMeta) thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public BlockDataBuilder removeAttributeModifier(EquipmentSlot equipmentSlot) {
        ((BlockDataMeta) thing).removeAttributeModifier(equipmentSlot);
        return this;
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((BlockDataMeta) thing).getCustomTagContainer();
    }

    @Override
    public BlockDataBuilder addAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BlockDataMeta) thing).addAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BlockDataBuilder removeEnchant(Enchantment enchantment) {
        ((BlockDataMeta) thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return ((BlockDataMeta) thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((BlockDataMeta) thing).hasCustomModelData();
    }

    /**
     * Handles one flag per call; removing several flags takes one call each.
     */
    @Override
    public BlockDataBuilder removeItemFlags(ItemFlag itemFlag) {
        ((BlockDataMeta) thing).removeItemFlags(itemFlag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((BlockDataMeta) thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((BlockDataMeta) thing).hasDisplayName();
    }

    @Override
    public BlockDataBuilder setLore(List<String> lore) {
        ((BlockDataMeta) thing).setLore(lore);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((BlockDataMeta) thing).hasLocalizedName();
    }

    @Override
    public int getCustomModelData() {
        return ((BlockDataMeta) thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((BlockDataMeta) thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((BlockDataMeta) thing).hasLore();
    }

    /**
     * A true third argument lets the meta take a level beyond the enchantment's normal maximum.
     */
    @Override
    public BlockDataBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((BlockDataMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    @Override
    public BlockDataBuilder setDisplayName(String name) {
        ((BlockDataMeta) thing).setDisplayName(name);
        return this;
    }

    @Override

    public BlockDataBuilder setLocalizedName(String name) {
        ((BlockDataMeta) thing).setLocalizedName(name);
        return this;
    }

    @Override
    public BlockDataBuilder setCustomModelData(Integer customModelData) {
        ((BlockDataMeta) thing).setCustomModelData(customModelData);
        return this;
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((BlockDataMeta) thing).getEnchantLevel(enchantment);
    }

    @Override
    public BlockDataBuilder addItemFlags(ItemFlag itemFlag) {
        ((BlockDataMeta) thing).addItemFlags(itemFlag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((BlockDataMeta) thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((BlockDataMeta) thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((BlockDataMeta) thing).isUnbreakable();
    }

    @Override
    public BlockDataBuilder setUnbreakable(boolean unbreakable) {
        ((BlockDataMeta) thing).setUnbreakable(unbreakable);
        return this;
    }

    @Override
    public boolean hasItemFlag(ItemFlag itemFlag) {
        return ((BlockDataMeta) thing).hasItemFlag(itemFlag);
    }

    /**
     * Passes the version straight to the meta; the builder keeps no copy.
     */
    @Override
    public BlockDataBuilder setVersion(int version) {
        ((BlockDataMeta) thing).setVersion(version);
        return this;
    }

    /**
     * Built from the meta only, so the amount held by this builder is missing from the map.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((BlockDataMeta) thing).serialize();
    }

    /**
     * The container is read from the meta, not from a field of this builder.
     */
    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((BlockDataMeta) thing).getPersistentDataContainer();
    }
}

/*
 * Wraps the inherited thing field as block-state meta, so a block state can be read from or
 * attached to an item in the same chain as name, lore, enchantment, flag and attribute edits. Each
 * method casts thing to BlockStateMeta and passes the call on to the meta. Setters return this for
 * chaining, and getters return the meta's result unchanged. The stack size is held in the
 * inherited amount field rather than on the meta, and setAmount is the only method here to write
 * it.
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
import org.bukkit.block.BlockState;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * Every method except setAmount casts thing to BlockStateMeta, so the wrapped item must carry that
 * meta type; if it does not, the first such call throws ClassCastException.
 */
public class BlockStateBuilder extends ItemBuilder {
    public BlockStateBuilder(ItemStack item) {
        super(item);
    }

    public BlockStateBuilder(Material material) {
        super(material);
    }

    /**
     * Reads the state through the meta and writes nothing back itself; storing a state on the meta
     * goes through setBlockState.
     */
    public BlockState getBlockState() {
        return ((BlockStateMeta) thing).getBlockState();
    }

    /**
     * Reports whether a block state is attached to the meta, for example after a setBlockState
     * call.
     */
    public boolean hasBlockState() {
        return ((BlockStateMeta) thing).hasBlockState();
    }

    /**
     * Puts the given state on the meta in place of any state attached before.
     */
    public BlockStateBuilder setBlockState(BlockState blockState) {
        ((BlockStateMeta) thing).setBlockState(blockState);
        return this;
    }

    /**
     * Writes only the builder's amount field and never the meta, so the stack size is left out of
     * what serialize returns.
     */
    @Override
    public BlockStateBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public String getDisplayName() {
        return ((BlockStateMeta) thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((BlockStateMeta) thing).getLocalizedName();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot) {
        return ((BlockStateMeta) thing).getAttributeModifiers(equipmentSlot);
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((BlockStateMeta) thing).getAttributeModifiers(attribute);
    }

    /**
     * Gives the modifiers for every slot and every attribute, unlike the two overloads above,
     * which filter by slot or by attribute.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((BlockStateMeta) thing).getAttributeModifiers();
    }

    /**
     * Checks the given enchantment against those already on the meta, which lets a caller test for
     * a clash before calling addEnchant.
     */
    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((BlockStateMeta) thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((BlockStateMeta) thing).hasAttributeModifiers();
    }

    /**
     * Swaps in the given multimap as the meta's full set of modifiers instead of adding to the
     * existing ones.
     */
    @Override
    public BlockStateBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        ((BlockStateMeta) thing).setAttributeModifiers(attributeModifiers);
        return this;
    }

    /**
     * Takes out only this one modifier for the attribute; the next two overloads clear every
     * modifier for an attribute or for a slot.
     */
    @Override
    public BlockStateBuilder removeAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BlockStateMeta) thing).removeAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BlockStateBuilder removeAttributeModifier(Attribute attribute) {
        ((BlockStateMeta) thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public BlockStateBuilder removeAttributeModifier(EquipmentSlot equipmentSlot) {
        ((BlockStateMeta) thing).removeAttributeModifier(equipmentSlot);
        return this;
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((BlockStateMeta) thing).getCustomTagContainer();
    }

    @Override
    public BlockStateBuilder addAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BlockStateMeta) thing).addAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BlockStateBuilder removeEnchant(Enchantment enchantment) {
        ((BlockStateMeta) thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return ((BlockStateMeta) thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((BlockStateMeta) thing).hasCustomModelData();
    }

    /**
     * One flag per call; removing several flags takes one call each.
     */
    @Override
    public BlockStateBuilder removeItemFlags(ItemFlag itemFlag) {
        ((BlockStateMeta) thing).removeItemFlags(itemFlag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((BlockStateMeta) thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((BlockStateMeta) thing).hasDisplayName();
    }

    @Override
    public BlockStateBuilder setLore(List<String> lore) {
        ((BlockStateMeta) thing).setLore(lore);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((BlockStateMeta) thing).hasLocalizedName();
    }

    @Override
    public int getCustomModelData() {
        return ((BlockStateMeta) thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((BlockStateMeta) thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((BlockStateMeta) thing).hasLore();
    }

    /**
     * Setting the third argument to true lets the meta accept a level above the enchantment's
     * usual maximum.
     */
    @Override
    public BlockStateBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((BlockStateMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    @Override
    public BlockStateBuilder setDisplayName(String name) {
        ((BlockStateMeta) thing).setDisplayName(name);
        return this;
    }

    @Override
    public BlockStateBuilder setLocalizedName(String name) {
        ((BlockStateMeta) thing).setLocalizedName(name);
        return this;
    }

    @Override
    public BlockStateBuilder setCustomModelData(Integer customModelData) {
        ((BlockStateMeta) thing).setCustomModelData(customModelData);
        return this;
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((BlockStateMeta) thing).getEnchantLevel(enchantment);
    }

    @Override
    public BlockStateBuilder addItemFlags(ItemFlag itemFlag) {
        ((BlockStateMeta) thing).addItemFlags(itemFlag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((BlockStateMeta) thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((BlockStateMeta) thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((BlockStateMeta) thing).isUnbreakable();
    }

    @Override
    public BlockStateBuilder setUnbreakable(boolean unbreakable) {
        ((BlockStateMeta) thing).setUnbreakable(unbreakable);
        return this;
    }

    @Override
    public boolean hasItemFlag(ItemFlag itemFlag) {
        return ((BlockStateMeta) thing).hasItemFlag(itemFlag);
    }

    /**
     * Hands the version directly to the meta; nothing is kept in the builder.
     */
    @Override
    public BlockStateBuilder setVersion(int version) {
        ((BlockStateMeta) thing).setVersion(version);
        return this;
    }

    /**
     * Comes from the meta alone, so the amount held by this builder is not included.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((BlockStateMeta) thing).serialize();
    }

    /**
     * The container is taken from the meta, not from a field of this builder.
     */
    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((BlockStateMeta) thing).getPersistentDataContainer();
    }
}

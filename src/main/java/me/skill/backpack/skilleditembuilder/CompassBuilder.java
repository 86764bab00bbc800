/*
 * Builds compass items through chained calls, covering lodestone targeting plus the shared
 * ItemMeta operations. Every method other than setAmount casts the inherited thing field to
 * CompassMeta and forwards to it. A non-compass meta therefore makes those calls throw
 * ClassCastException. Mutators hand back this for chaining, and getters read the meta live.
 * setAmount alone stores into the inherited amount field.
 */
package me.skill.backpack.skilleditembuilder;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class CompassBuilder extends ItemBuilder {

    /**
     * Wraps an existing stack through ItemBuilder. The CompassMeta cast happens later, in each
     * method below.
     */
    public CompassBuilder(ItemStack item) {
        super(item);
    }

    /**
     * Starts from a material. The lodestone methods only work if the resulting thing is
     * CompassMeta.
     */
    public CompassBuilder(Material material) {
        super(material);
    }

    /**
     * When tracked is true, the compass only points while a lodestone block stands at the stored
     * location. When it is false, the compass points at the location with no block needed.
     */
    public CompassBuilder setLodestoneTracked(boolean tracked) {
        ((CompassMeta) thing).setLodestoneTracked(tracked);
        return this;
    }

    /**
     * Check hasLodestone first, since no location may be set.
     */
    public Location getLodestone() {
        return ((CompassMeta) thing).getLodestone();
    }

    public boolean isLodestoneTracked() {
        return ((CompassMeta) thing).isLodestoneTracked();
    }

    /**
     * Stores the target location. setLodestoneTracked then decides whether a real lodestone block
     * must be there.
     */
    public CompassBuilder setLodestone(Location lodestone) {
        ((CompassMeta) thing).setLodestone(lodestone);
        return this;
    }

    public boolean hasLodestone() {
        return ((CompassMeta) thing).hasLodestone();
    }

    /**
     * From here on, the shared ItemMeta operations each cast to CompassMeta and return
     * CompassBuilder from mutators.
     */
    @Override
    public String getDisplayName() {
        return ((CompassMeta) thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((CompassMeta) thing).getLocalizedName();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot) {
        return ((CompassMeta) thing).getAttributeModifiers(equipmentSlot);
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((CompassMeta) thing).getAttributeModifiers(attribute);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((CompassMeta) thing).getAttributeModifiers();
    }

    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((CompassMeta) thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((CompassMeta) thing).hasAttributeModifiers();
    }

    /**
     * Swaps in a complete modifier map. The add and remove overloads further down change it one
     * piece at a time.
     */
    @Override
    public CompassBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> multimap) {
        ((CompassMeta) thing).setAttributeModifiers(multimap);
        return this;
    }

    @Override
    public CompassBuilder removeAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((CompassMeta) thing).removeAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public CompassBuilder removeAttributeModifier(Attribute attribute) {
        ((CompassMeta) thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public CompassBuilder removeAttributeModifier(EquipmentSlot equipmentSlot) {
        ((CompassMeta) thing).removeAttributeModifier(equipmentSlot);
        return this;
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((CompassMeta) thing).getCustomTagContainer();
    }

    @Override
    public CompassBuilder addAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((CompassMeta) thing).addAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public CompassBuilder removeEnchant(Enchantment enchantment) {
        ((CompassMeta) thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return ((CompassMeta) thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((CompassMeta) thing).hasCustomModelData();
    }

    @Override
    public CompassBuilder removeItemFlags(ItemFlag itemFlag) {
        ((CompassMeta) thing).removeItemFlags(itemFlag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((CompassMeta) thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((CompassMeta) thing).hasDisplayName();
    }

    /**
     * Overwrites every lore line with the given list.
     */
    @Override
    public CompassBuilder setLore(List<String> list) {
        ((CompassMeta) thing).setLore(list);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((CompassMeta) thing).hasLocalizedName();
    }

    /**
     * Check hasCustomModelData before reading this.
     */
    @Override
    public int getCustomModelData() {
        return ((CompassMeta) thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((CompassMeta) thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((CompassMeta) thing).hasLore();
    }

    /**
     * Passing ignoreLevelRestriction as true allows levels past the enchantment's normal cap, e.g.
     * level 8 on one capped at 3.
     */
    @Override
    public CompassBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((CompassMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    @Override
    public CompassBuilder setDisplayName(String name) {
        ((CompassMeta) thing).setDisplayName(name);
        return this;
    }

    @Override
    public CompassBuilder setLocalizedName(String name) {
        ((CompassMeta) thing).setLocalizedName(name);
        return this;
    }

    /**
     * Accepts null through the boxed Integer to clear the model data.
     */
    @Override
    public CompassBuilder setCustomModelData(Integer integer) {
        ((CompassMeta) thing).setCustomModelData(integer);
        return this;
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((CompassMeta) thing).getEnchantLevel(enchantment);
    }

    @Override
    public CompassBuilder addItemFlags(ItemFlag itemFlag) {
        ((CompassMeta) thing).addItemFlags(itemFlag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((CompassMeta) thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((CompassMeta) thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((CompassMeta) thing).isUnbreakable();
    }

    @Override
    public CompassBuilder setUnbreakable(boolean unbreakable) {
        ((CompassMeta) thing).setUnbreakable(unbreakable);
        return this;
    }

    @Override
    public boolean hasItemFlag(ItemFlag itemFlag) {
        return ((CompassMeta) thing).hasItemFlag(itemFlag);
    }

    /**
     * The version is forwarded as is, with no validation added here.
     */
    @Override
    public CompassBuilder setVersion(int version) {
        ((CompassMeta) thing).setVersion(version);
        return this;
    }

    /**
     * Serializes only the compass meta, so the builder's amount is left out.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((CompassMeta) thing).serialize();
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((CompassMeta) thing).getPersistentDataContainer();
    }

    /**
     * Writes the inherited amount field instead of the meta, since stack size is not part of
     * ItemMeta. Returns this to keep the chain going.
     */
    @Override
    public CompassBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }

}

/*
 * Extends ItemBuilder for axolotl bucket items. Each override casts the inherited meta field thing
 * to AxolotlBucketMeta and forwards the call, and the setters return this so calls can be chained.
 * It adds variant getters and setters on top of the shared meta methods. If the wrapped meta is
 * not an AxolotlBucketMeta, every cast throws ClassCastException.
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
import org.bukkit.entity.Axolotl;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.AxolotlBucketMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class AxolotlBucketBuilder extends ItemBuilder{

    /**
     * Wraps an existing stack; the meta is set up by ItemBuilder's constructor.
     */
    public AxolotlBucketBuilder(ItemStack item) {
        super(item);
    }

    /**
     * Starts from a material; later casts succeed only if ItemBuilder gives this material an
     * AxolotlBucketMeta.
     */
    public AxolotlBucketBuilder(Material material) {
        super(material);
    }
    /**
     * Reads the axolotl variant straight from the meta; it is the only getter here with no
     * ItemBuilder override.
     */
    public Axolotl.Variant getVariant() {
        return ((AxolotlBucketMeta) thing).getVariant();
    }

    /**
     * Writes the variant into the meta and returns this, so a variant can be chained with name or
     * lore calls.
     */
    public AxolotlBucketBuilder setVariant(Axolotl.Variant variant) {
        ((AxolotlBucketMeta) thing).setVariant(variant);
        return this;
    }

    /**
     * Reports whether the meta holds a variant at all, as opposed to reading its value.
     */
    public boolean hasVariant() {
        return ((AxolotlBucketMeta) thing).hasVariant();
    }

    /**
     * Read straight from the meta, so it reflects any earlier setDisplayName on this builder.
     */
    @Override
    public String getDisplayName() {
        return ((AxolotlBucketMeta)thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((AxolotlBucketMeta)thing).getLocalizedName();
    }

    /**
     * Modifiers are looked up per equipment slot through the meta's own multimap.
     */
    @Override

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        return ((AxolotlBucketMeta)thing).getAttributeModifiers(slot);
    }

    /**
     * Same lookup keyed by attribute instead of slot.
     */
    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((AxolotlBucketMeta)thing).getAttributeModifiers(attribute);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((AxolotlBucketMeta)thing).getAttributeModifiers();
    }

    /**
     * Asks the meta whether any enchantment already on it conflicts with the given one.
     */
    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((AxolotlBucketMeta)thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((AxolotlBucketMeta)thing).hasAttributeModifiers();
    }

    /**
     * Replaces the whole modifier set in the meta, unlike addAttributeModifier, which adds one
     * entry.
     */
    @Override
    public AxolotlBucketBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        ((AxolotlBucketMeta)thing).setAttributeModifiers(modifiers);
        return this;
    }

    /**
     * Removes a single modifier under one attribute; the two overloads below clear by attribute or
     * by slot.
     */
    @Override
    public AxolotlBucketBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((AxolotlBucketMeta)thing).removeAttributeModifier(attribute, modifier);
        return this;
    }

    @Override
    public AxolotlBucketBuilder removeAttributeModifier(Attribute attribute) {
        ((AxolotlBucketMeta)thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public AxolotlBucketBuilder removeAttributeModifier(EquipmentSlot slot) {
        ((AxolotlBucketMeta)thing).removeAttributeModifier(slot);
        return this;
    }

    /**
     * Returns the meta's older tag container; getPersistentDataContainer below returns the
     * container the backpack key is stored in.
     */
    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((AxolotlBucketMeta)thing).getCustomTagContainer();
    }

    @Override
    public AxolotlBucketBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((AxolotlBucketMeta)thing).addAttributeModifier(attribute, modifier);
        return this;
    }

    /**
     * Removes the enchantment from the meta and returns this for chaining.
     */
    @Override
    public AxolotlBucketBuilder removeEnchant(Enchantment enchantment) {
        ((AxolotlBucketMeta)thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return ((AxolotlBucketMeta)thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((AxolotlBucketMeta)thing).hasCustomModelData();
    }

    /**
     * Removes a single flag per call; addItemFlags likewise takes one flag.
     */
    @Override
    public AxolotlBucketBuilder removeItemFlags(ItemFlag flag) {
        ((AxolotlBucketMeta)thing).removeItemFlags(flag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((AxolotlBucketMeta)thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((AxolotlBucketMeta)thing).hasDisplayName();
    }

    /**
     * Hands the list to the meta and returns this.
     */
    @Override
    public AxolotlBucketBuilder setLore(List<String> lore) {
        ((AxolotlBucketMeta)thing).setLore(lore);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((AxolotlBucketMeta)thing).hasLocalizedName();
    }

    /**
     * Pairs with hasCustomModelData, which tells whether a value is present at all.
     */
    @Override
    public int getCustomModelData() {
        return ((AxolotlBucketMeta)thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((AxolotlBucketMeta)thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((AxolotlBucketMeta)thing).hasLore();
    }

    /**
     * Passing true for ignoreLevelRestriction lets the level go past the enchantment's normal
     * maximum.
     */
    @Override
    public AxolotlBucketBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((AxolotlBucketMeta)thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    /**
     * Sets the name on the meta and returns this, so it can be chained with setLore or setVariant.
     */
    @Override
    public AxolotlBucketBuilder setDisplayName(String displayName) {
        ((AxolotlBucketMeta)thing).setDisplayName(displayName);
        return this;

    }

    @Override
    public AxolotlBucketBuilder setLocalizedName(String localizedName) {
        ((AxolotlBucketMeta)thing).setLocalizedName(localizedName);
        return this;

    }

    /**
     * Takes an Integer rather than an int, matching the parameter type of the meta method it
     * forwards to.
     */
    @Override
    public AxolotlBucketBuilder setCustomModelData(Integer customModelData) {
        ((AxolotlBucketMeta)thing).setCustomModelData(customModelData);
        return this;
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((AxolotlBucketMeta)thing).getEnchantLevel(enchantment);
    }

    @Override
    public AxolotlBucketBuilder addItemFlags(ItemFlag flag) {
        ((AxolotlBucketMeta)thing).addItemFlags(flag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((AxolotlBucketMeta)thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((AxolotlBucketMeta)thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((AxolotlBucketMeta)thing).isUnbreakable();
    }

    /**
     * Forwarded to the meta; the getter isUnbreakable above reads the same flag back.
     */
    @Override
    public AxolotlBucketBuilder setUnbreakable(boolean unbreakable) {
        ((AxolotlBucketMeta)thing).setUnbreakable(unbreakable);
        return this;

    }

    @Override

    public boolean hasItemFlag(ItemFlag flag) {
        return ((AxolotlBucketMeta)thing).hasItemFlag(flag);
    }

    /**
     * Passes the value on to the meta unchanged and returns this.
     */
    @Override

    public AxolotlBucketBuilder setVersion(int version) {
        ((AxolotlBucketMeta)thing).setVersion(version);
        return this;
    }


    /**
     * Serializes the meta only; the amount kept by setAmount is not part of this map.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((AxolotlBucketMeta)thing).serialize();
    }

    /**
     * The same container type IntListener and InvListener use for the backpack key.
     */
    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((AxolotlBucketMeta)thing).getPersistentDataContainer();
    }

    /**
     * Unlike every other setter, this one stores the value in the inherited amount field instead
     * of the meta, since stack size is not part of item meta.
     */
    @Override
    public AxolotlBucketBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }



}

/*
 * Gives bundle items a chained builder. The bundle-content methods and all of the overridden
 * ItemMeta members cast the inherited thing field to BundleMeta and delegate to it. Any of those
 * calls fails with ClassCastException if thing is not bundle meta. Mutators return this for
 * chaining, and getters read the meta live. setAmount is the single exception: it writes the
 * inherited amount field without touching the meta.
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
import org.bukkit.inventory.meta.BundleMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class BundleBuilder extends ItemBuilder {

    /**
     * Delegates to ItemBuilder. thing is only tested against BundleMeta when a method below casts
     * it.
     */
    public BundleBuilder(ItemStack item) {
        super(item);
    }

    /**
     * Material-based start; the casts below need that material's meta to be bundle meta.
     */
    public BundleBuilder(Material material) {
        super(material);
    }

    /**
     * Appends one stack to the bundle's contents and keeps what is already inside. The stack is
     * handed to BundleMeta as given.
     */
    public BundleBuilder addItem(ItemStack item) {
        ((BundleMeta) thing).addItem(item);
        return this;
    }

    /**
     * A quick emptiness test to run before calling getItems.
     */
    public boolean hasItems() {
        return ((BundleMeta) thing).hasItems();
    }

    /**
     * Replaces the whole contents with the list, unlike addItem, which appends.
     */
    public BundleBuilder setItems(List<ItemStack> items) {
        ((BundleMeta) thing).setItems(items);
        return this;
    }

    /**
     * Returns the contents as BundleMeta reports them at call time; nothing is cached on the
     * builder.
     */
    public List<ItemStack> getItems() {
        return ((BundleMeta) thing).getItems();
    }

    /**
     * The shared ItemMeta members below are re-declared so each goes through the BundleMeta cast
     * and mutators return BundleBuilder for chaining.
     */
    @Override
    public String getDisplayName() {
        return ((BundleMeta) thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((BundleMeta) thing).getLocalizedName();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot) {
        return ((BundleMeta) thing).getAttributeModifiers(equipmentSlot);
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((BundleMeta) thing).getAttributeModifiers(attribute);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((BundleMeta) thing).getAttributeModifiers();
    }

    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((BundleMeta) thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((BundleMeta) thing).hasAttributeModifiers();
    }

    /**
     * Replaces every attribute modifier in one call. addAttributeModifier adds a single pair, and
     * the three removeAttributeModifier overloads drop entries by pair, by attribute or by slot.
     */
    @Override
    public BundleBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> multimap) {
        ((BundleMeta) thing).setAttributeModifiers(multimap);
        return this;
    }

    @Override
    public BundleBuilder removeAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BundleMeta) thing).removeAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BundleBuilder removeAttributeModifier(Attribute attribute) {
        ((BundleMeta) thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public BundleBuilder removeAttributeModifier(EquipmentSlot equipmentSlot) {
        ((BundleMeta) thing).removeAttributeModifier(equipmentSlot);
        return this;
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((BundleMeta) thing).getCustomTagContainer();
    }

    @Override
    public BundleBuilder addAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BundleMeta) thing).addAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BundleBuilder removeEnchant(Enchantment enchantment) {
        ((BundleMeta) thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return ((BundleMeta) thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((BundleMeta) thing).hasCustomModelData();
    }

    @Override
    public BundleBuilder removeItemFlags(ItemFlag itemFlag) {
        ((BundleMeta) thing).removeItemFlags(itemFlag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((BundleMeta) thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((BundleMeta) thing).hasDisplayName();
    }

    /**
     * Overwrites all lore lines with the list.
     */
    @Override
    public BundleBuilder setLore(List<String> list) {
        ((BundleMeta) thing).setLore(list);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((BundleMeta) thing).hasLocalizedName();
    }

    /**
     * Only meaningful once hasCustomModelData is true.
     */
    @Override
    public int getCustomModelData() {
        return ((BundleMeta) thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((BundleMeta) thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((BundleMeta) thing).hasLore();
    }

    /**
     * With ignoreLevelRestriction true, the level may exceed the enchantment's usual limit, e.g.
     * level 7 where the enchantment normally stops at 5.
     */
    @Override
    public BundleBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((BundleMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    @Override
    public BundleBuilder setDisplayName(String name) {
        ((BundleMeta) thing).setDisplayName(name);
        return this;
    }

    @Override
    public BundleBuilder setLocalizedName(String name) {
        ((BundleMeta) thing).setLocalizedName(name);
        return this;
    }

    /**
     * The boxed Integer lets null through, which clears the value.
     */
    @Override
    public BundleBuilder setCustomModelData(Integer integer) {
        ((BundleMeta) thing).setCustomModelData(integer);
        return this;
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((BundleMeta) thing).getEnchantLevel(enchantment);
    }

    @Override
    public BundleBuilder addItemFlags(ItemFlag itemFlag) {
        ((BundleMeta) thing).addItemFlags(itemFlag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((BundleMeta) thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((BundleMeta) thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((BundleMeta) thing).isUnbreakable();
    }

    @Override
    public BundleBuilder setUnbreakable(boolean unbreakable) {
        ((BundleMeta) thing).setUnbreakable(unbreakable);
        return this;
    }

    @Override
    public boolean hasItemFlag(ItemFlag itemFlag) {
        return ((BundleMeta) thing).hasItemFlag(itemFlag);
    }

    @Override
    public BundleBuilder setVersion(int version) {
        ((BundleMeta) thing).setVersion(version);
        return this;
    }

    /**
     * The map comes straight from the meta, so it carries no amount.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((BundleMeta) thing).serialize();
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((BundleMeta) thing).getPersistentDataContainer();
    }

    /**
     * Stores the count on the builder rather than the meta, because ItemMeta has no amount. Like
     * the other setters, it returns this.
     */
    @Override
    public BundleBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }

}

/*
 * Keeps an item's meta, amount and material apart and combines them into a new ItemStack only when
 * build() is called, so any number of fluent changes can come first. Most methods forward to the
 * held ItemMeta, and setters return this for chaining. addLoreLine and setPersistentDataContainer
 * add conveniences on top of the meta. Subclasses in this package reuse the protected fields and
 * cast the meta to a narrower type, and setMeta lets package code replace the meta outright.
 */
package me.skill.backpack.skilleditembuilder;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.skill.backpack.main.BackPack;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class ItemBuilder {
    /**
     * This is the meta that every setter edits and build() attaches; besides the constructors,
     * only setMeta replaces it.
     */
    protected ItemMeta thing;
    /**
     * The stack size for build(); it comes from the source stack or defaults to 1, and only
     * setAmount changes it afterwards.
     */
    protected int amount;
    /**
     * The material for the built stack; it is set in the constructors and no method here changes
     * it.
     */
    protected Material type;
    public ItemBuilder(ItemStack is) {
        this.thing = is.getItemMeta();
        this.amount = is.getAmount();
        this.type = is.getType();
    }
    public ItemBuilder(Material m) {
        // The temporary stack is created only to obtain the default meta for this material and is
        // then discarded.
        this.thing = new ItemStack(m).getItemMeta();
        this.amount = 1;
        this.type = m;
    }

    /**
     * Each call creates a fresh stack from the current type and amount and then applies the held
     * meta, so two calls give two separate stacks and the builder can still be edited in between.
     */
    public ItemStack build() {
        ItemStack is = new ItemStack(this.type, this.amount);
        is.setItemMeta(this.thing);
        return is;
    }
    /**
     * Each call creates a new LorePrinter for this builder; nothing is cached here.
     */
    public LorePrinter getLorePrinter() {
        return new LorePrinter(this);
    }

    /**
     * Package-private, so only classes in this package can swap the meta that later setters edit
     * and build() applies.
     */
    void setMeta(ItemMeta meta) {
        this.thing = meta;
    }

    public String getDisplayName() {
        return this.thing.getDisplayName();
    }

    public String getLocalizedName() {
        return this.thing.getLocalizedName();
    }

    public ItemBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        this.thing.setAttributeModifiers(attributeModifiers);
        return this;
    }

    public ItemBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        this.thing.addAttributeModifier(attribute, modifier);
        return this;
    }

    public ItemBuilder removeAttributeModifier(EquipmentSlot slot) {
        this.thing.removeAttributeModifier(slot);
        return this;
    }

    public ItemBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        this.thing.removeAttributeModifier(attribute, modifier);
        return this;
    }

    public ItemBuilder removeAttributeModifier(Attribute attribute) {
        this.thing.removeAttributeModifier(attribute);
        return this;
    }

    public CustomItemTagContainer getCustomTagContainer() {
        return this.thing.getCustomTagContainer();
    }

    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return this.thing.hasConflictingEnchant(enchantment);
    }

    public boolean hasAttributeModifiers() {
        return this.thing.hasAttributeModifiers();
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        return this.thing.getAttributeModifiers(slot);
    }

    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return this.thing.getAttributeModifiers(attribute);
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return this.thing.getAttributeModifiers();
    }

    public ItemBuilder removeItemFlags(ItemFlag flag) {
        this.thing.removeItemFlags(flag);
        return this;
    }

    public Set<ItemFlag> getItemFlags() {
        return this.thing.getItemFlags();
    }

    public boolean hasEnchants() {
        return this.thing.hasEnchants();
    }

    public boolean hasItemFlag(ItemFlag flag) {
        return this.thing.hasItemFlag(flag);
    }

    public ItemBuilder setLocalizedName(String localizedName) {
        this.thing.setLocalizedName(localizedName);
        return this;
    }

    public ItemBuilder setCustomModelData(Integer customModelData) {
        this.thing.setCustomModelData(customModelData);
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        this.thing.setLore(lore);
        return this;
    }
    /**
     * Appends one line after any existing lore. It goes through getLore, so a subclass override is
     * used. For example, lore ["A"] followed by addLoreLine("B") writes back ["A", "B"]; with no
     * lore yet, a new list holding only "B" is written.
     */
    public ItemBuilder addLoreLine(String line) {
        List<String> list;
        if (this.getLore() != null) {
            list = this.getLore();
        } else {
            list = new ArrayList<>();
        }
        // The list is passed back through setLore, so the meta is updated by that call rather than
        // by the in-place add.
        list.add(line);
        this.thing.setLore(list);
        return this;
    }
    public boolean isUnbreakable() {
        return this.thing.isUnbreakable();
    }

    public boolean hasLocalizedName() {
        return this.thing.hasLocalizedName();
    }

    public int getEnchantLevel(Enchantment enchantment) {
        return this.thing.getEnchantLevel(enchantment);
    }

    public ItemBuilder setDisplayName(String displayName) {
        this.thing.setDisplayName(displayName);
        return this;
    }

    public int getCustomModelData() {
        return this.thing.getCustomModelData();
    }

    /**
     * The boolean result of the meta's addEnchant is dropped here, so callers cannot see whether
     * it was applied.
     */
    public ItemBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        this.thing.addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    public boolean hasCustomModelData() {
        return this.thing.hasCustomModelData();
    }

    public List<String> getLore() {
        return this.thing.getLore();
    }

    public boolean hasEnchant(Enchantment enchantment) {
        return this.thing.hasEnchant(enchantment);
    }

    public boolean hasLore() {
        return this.thing.hasLore();
    }

    public Map<Enchantment, Integer> getEnchants() {
        return this.thing.getEnchants();
    }

    public ItemBuilder removeEnchant(Enchantment enchantment) {
        this.thing.removeEnchant(enchantment);
        return this;
    }

    public ItemBuilder addItemFlags(ItemFlag flag) {
        this.thing.addItemFlags(flag);
        return this;
    }

    public boolean hasDisplayName() {
        return this.thing.hasDisplayName();
    }

    public ItemBuilder setVersion(int version) {
        this.thing.setVersion(version);
        return this;
    }

    public ItemBuilder setUnbreakable(boolean unbreakable) {
        this.thing.setUnbreakable(unbreakable);
        return this;
    }

    /**
     * Serialises only the meta; type and amount live in this builder and are not included.
     */
    public Map<String, Object> serialize() {
        return this.thing.serialize();
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return this.thing.getPersistentDataContainer();
    }
    /**
     * Stores value as a string under a key namespaced to the BackPack plugin; writing the same key
     * again keeps only the last value. The key must satisfy NamespacedKey's character rules or
     * that constructor throws. Reading it back needs the same namespace and
     * PersistentDataType.STRING.
     */
    public ItemBuilder setPersistentDataContainer(String key, String value) {
        this.thing.getPersistentDataContainer().set(new NamespacedKey(BackPack.getPlugin(BackPack.class), key), PersistentDataType.STRING, value);
        return this;
    }
    /**
     * Only records the count for build(); zero, negative or oversized amounts are not checked
     * here.
     */
    public ItemBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }
}

/*
 * Builds knowledge-book items, adding access to the list of recipe keys the book holds. It also
 * redeclares the shared meta accessors so that setters keep returning KnowledgeBookBuilder during
 * a chain. Every method casts the inherited meta to KnowledgeBookMeta, so it must be one. Nothing
 * is checked at construction, so a mismatched item only throws a ClassCastException when a method
 * first runs. Edits build up on the held meta, and the inherited build() turns them into a new
 * stack.
 */
package me.skill.backpack.skilleditembuilder;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.KnowledgeBookMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class KnowledgeBookBuilder extends ItemBuilder{
    /**
     * The parent takes meta, amount and type from the stack; the stack object itself is not kept.
     */
    public KnowledgeBookBuilder(ItemStack item) {
        super(item);
    }
    /**
     * Starts from the material's default meta with an amount of 1, set by the parent.
     */
    public KnowledgeBookBuilder(Material material) {
        super(material);
    }
    /**
     * Reports whether the meta holds any recipe keys.
     */
    public boolean hasRecipes() {
        return ((KnowledgeBookMeta)thing).hasRecipes();
    }
    /**
     * Returns the meta's recipe keys as NamespacedKey values, not as recipe objects.
     */
    public List<NamespacedKey> getRecipes() {
        return ((KnowledgeBookMeta)thing).getRecipes();
    }
    /**
     * Adds one recipe key to the keys already held, unlike setRecipes, which replaces the whole
     * list.
     */
    public KnowledgeBookBuilder addRecipe(NamespacedKey recipe) {
        ((KnowledgeBookMeta)thing).addRecipe(recipe);
        return this;
    }
    /**
     * Replaces every held recipe key with the given list.
     */
    public KnowledgeBookBuilder setRecipes(List<NamespacedKey> recipes) {
        ((KnowledgeBookMeta)thing).setRecipes(recipes);
        return this;
    }
    /**
     * The following overrides repeat the parent's delegation through the cast. Getters behave as
     * in the parent apart from the cast, and setters gain the narrower return type.
     */
    public String getDisplayName() {
        return ((KnowledgeBookMeta)thing).getDisplayName();
    }
    public String getLocalizedName() {
        return ((KnowledgeBookMeta)thing).getLocalizedName();
    }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        return ((KnowledgeBookMeta)thing).getAttributeModifiers(slot);
    }
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((KnowledgeBookMeta)thing).getAttributeModifiers(attribute);
    }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((KnowledgeBookMeta)thing).getAttributeModifiers();
    }
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((KnowledgeBookMeta)thing).hasConflictingEnchant(enchantment);
    }
    public boolean hasAttributeModifiers() {
        return ((KnowledgeBookMeta)thing).hasAttributeModifiers();
    }
    /**
     * Returning KnowledgeBookBuilder lets a chain such as setAttributeModifiers(m).addRecipe(k)
     * compile.
     */
    public KnowledgeBookBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        ((KnowledgeBookMeta)thing).setAttributeModifiers(attributeModifiers);
        return this;
    }
    public KnowledgeBookBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((KnowledgeBookMeta)thing).removeAttributeModifier(attribute, modifier);
        return this;
    }
    public KnowledgeBookBuilder removeAttributeModifier(Attribute attribute) {
        ((KnowledgeBookMeta)thing).removeAttributeModifier(attribute);
        return this;
    }
    public KnowledgeBookBuilder removeAttributeModifier(EquipmentSlot slot) {
        ((KnowledgeBookMeta)thing).removeAttributeModifier(slot);
        return this;
    }
    public CustomItemTagContainer getCustomTagContainer() {
        return ((KnowledgeBookMeta)thing).getCustomTagContainer();
    }
    public KnowledgeBookBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((KnowledgeBookMeta)thing).addAttributeModifier(attribute, modifier);
        return this;
    }
    public KnowledgeBookBuilder removeEnchant(Enchantment enchantment) {
        ((KnowledgeBookMeta)thing).removeEnchant(enchantment);
        return this;
    }
    public boolean hasEnchant(Enchantment enchantment) {
        return ((KnowledgeBookMeta)thing).hasEnchant(enchantment);
    }
    public boolean hasCustomModelData() {
        return ((KnowledgeBookMeta)thing).hasCustomModelData();
    }
    public KnowledgeBookBuilder removeItemFlags(ItemFlag flag) {
        ((KnowledgeBookMeta)thing).removeItemFlags(flag);
        return this;
    }
    /**
     * The parent's addLoreLine reaches this override through dynamic dispatch, so it reads lore
     * through this cast.
     */
    public List<String> getLore() {
        return ((KnowledgeBookMeta)thing).getLore();
    }
    public boolean hasDisplayName() {
        return ((KnowledgeBookMeta)thing).hasDisplayName();
    }
    public KnowledgeBookBuilder setLore(List<String> lore) {
        ((KnowledgeBookMeta)thing).setLore(lore);
        return this;
    }
    public boolean hasLocalizedName() {
        return ((KnowledgeBookMeta)thing).hasLocalizedName();
    }
    public int getCustomModelData() {
        return ((KnowledgeBookMeta)thing).getCustomModelData();
    }
    public boolean hasEnchants() {
        return ((KnowledgeBookMeta)thing).hasEnchants();
    }
    public boolean hasLore() {
        return ((KnowledgeBookMeta)thing).hasLore();
    }
    /**
     * The meta's boolean result is dropped, so this chain cannot tell whether the enchantment was
     * applied.
     */
    public KnowledgeBookBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((KnowledgeBookMeta)thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }
    public KnowledgeBookBuilder setDisplayName(String displayName) {
        ((KnowledgeBookMeta)thing).setDisplayName(displayName);
        return this;
    }
    public KnowledgeBookBuilder setLocalizedName(String localizedName) {
        ((KnowledgeBookMeta)thing).setLocalizedName(localizedName);
        return this;
    }
    public KnowledgeBookBuilder setCustomModelData(Integer customModelData) {
        ((KnowledgeBookMeta)thing).setCustomModelData(customModelData);
        return this;
    }
    public int getEnchantLevel(Enchantment enchantment) {
        return ((KnowledgeBookMeta)thing).getEnchantLevel(enchantment);
    }
    public KnowledgeBookBuilder addItemFlags(ItemFlag flag) {
        ((KnowledgeBookMeta)thing).addItemFlags(flag);
        return this;
    }
    public Map<Enchantment, Integer> getEnchants() {
        return ((KnowledgeBookMeta)thing).getEnchants();
    }
    public Set<ItemFlag> getItemFlags() {
        return ((KnowledgeBookMeta)thing).getItemFlags();
    }
    public boolean isUnbreakable() {
        return ((KnowledgeBookMeta)thing).isUnbreakable();
    }
    public KnowledgeBookBuilder setUnbreakable(boolean unbreakable) {
        ((KnowledgeBookMeta)thing).setUnbreakable(unbreakable);
        return this;
    }
    public boolean hasItemFlag(ItemFlag flag) {
        return ((KnowledgeBookMeta)thing).hasItemFlag(flag);
    }
    public KnowledgeBookBuilder setVersion(int version) {
        ((KnowledgeBookMeta)thing).setVersion(version);
        return this;
    }
    /**
     * The map covers only the meta, including its recipes, but not the builder's type or amount.
     */
    public Map<String, Object> serialize() {
        return ((KnowledgeBookMeta)thing).serialize();
    }
    public PersistentDataContainer getPersistentDataContainer() {
        return ((KnowledgeBookMeta)thing).getPersistentDataContainer();
    }
    /**
     * Stores the count that build() uses, with no range check. Methods not redeclared here, such
     * as addLoreLine, setPersistentDataContainer and getLorePrinter, return parent types, so place
     * them last in a chain or cast back.
     */
    public KnowledgeBookBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }
}

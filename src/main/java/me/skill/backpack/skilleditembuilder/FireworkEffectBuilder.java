/*
 * Builds items whose meta is a FireworkEffectMeta. It adds reading and writing of the firework
 * effect, and it redeclares the common meta accessors so that chained setters return
 * FireworkEffectBuilder instead of ItemBuilder. Every method casts the inherited meta field, so
 * that meta must really be a FireworkEffectMeta. The constructors do not check this, so a
 * mismatched item only fails with a ClassCastException on the first cast. Changes stay on the held
 * meta until build(), which is inherited unchanged, puts them on a new stack.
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
import org.bukkit.inventory.meta.FireworkEffectMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class FireworkEffectBuilder extends ItemBuilder{
    /**
     * Hands the stack to the parent, which keeps its meta, amount and type; the stack object
     * itself is not stored.
     */
    public FireworkEffectBuilder(ItemStack item) {
        super(item);
    }
    /**
     * The parent starts from the material's default meta with an amount of 1; the cast is not
     * tried until a method runs.
     */
    public FireworkEffectBuilder(Material material) {
        super(material);
    }
    /**
     * Reports whether the meta holds an effect; check it before relying on getEffect.
     */
    public boolean hasEffect() {
        return ((FireworkEffectMeta)thing).hasEffect();
    }
    public FireworkEffect getEffect() {
        return ((FireworkEffectMeta)thing).getEffect();
    }
    /**
     * Replaces the meta's effect and returns this same instance, so further calls can be chained
     * before build().
     */
    public FireworkEffectBuilder setEffect(FireworkEffect effect) {
        ((FireworkEffectMeta)thing).setEffect(effect);
        return this;
    }
    /**
     * From here on, each override repeats ItemBuilder's delegation through the cast. For getters
     * the only difference is that the cast can throw; for setters it is the narrower return type.
     */
    public String getDisplayName() {
        return ((FireworkEffectMeta)thing).getDisplayName();
    }
    public String getLocalizedName() {
        return ((FireworkEffectMeta)thing).getLocalizedName();
    }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        return ((FireworkEffectMeta)thing).getAttributeModifiers(slot);
    }
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((FireworkEffectMeta)thing).getAttributeModifiers(attribute);
    }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((FireworkEffectMeta)thing).getAttributeModifiers();
    }
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((FireworkEffectMeta)thing).hasConflictingEnchant(enchantment);
    }
    public boolean hasAttributeModifiers() {
        return ((FireworkEffectMeta)thing).hasAttributeModifiers();
    }
    /**
     * Returning FireworkEffectBuilder lets a chain such as setAttributeModifiers(m).setEffect(e)
     * compile, which the parent's ItemBuilder return type would not allow.
     */
    public FireworkEffectBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> attributeModifiers) {
        ((FireworkEffectMeta)thing).setAttributeModifiers(attributeModifiers);
        return this;
    }
    public FireworkEffectBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((FireworkEffectMeta)thing).removeAttributeModifier(attribute, modifier);
        return this;
    }
    public FireworkEffectBuilder removeAttributeModifier(Attribute attribute) {
        ((FireworkEffectMeta)thing).removeAttributeModifier(attribute);
        return this;
    }
    public FireworkEffectBuilder removeAttributeModifier(EquipmentSlot slot) {
        ((FireworkEffectMeta)thing).removeAttributeModifier(slot);
        return this;
    }
    public CustomItemTagContainer getCustomTagContainer() {
        return ((FireworkEffectMeta)thing).getCustomTagContainer();
    }
    public FireworkEffectBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        ((FireworkEffectMeta)thing).addAttributeModifier(attribute, modifier);
        return this;
    }
    public FireworkEffectBuilder removeEnchant(Enchantment enchantment) {
        ((FireworkEffectMeta)thing).removeEnchant(enchantment);
        return this;
    }
    public boolean hasEnchant(Enchantment enchantment) {
        return ((FireworkEffectMeta)thing).hasEnchant(enchantment);
    }
    public boolean hasCustomModelData() {
        return ((FireworkEffectMeta)thing).hasCustomModelData();
    }
    public FireworkEffectBuilder removeItemFlags(ItemFlag flag) {
        ((FireworkEffectMeta)thing).removeItemFlags(flag);
        return this;
    }
    /**
     * The parent's addLoreLine calls getLore through dynamic dispatch, so on this builder it reads
     * lore through this cast.
     */
    public List<String> getLore() {
        return ((FireworkEffectMeta)thing).getLore();
    }
    public boolean hasDisplayName() {
        return ((FireworkEffectMeta)thing).hasDisplayName();
    }
    public FireworkEffectBuilder setLore(List<String> lore) {
        ((FireworkEffectMeta)thing).setLore(lore);
        return this;
    }
    public boolean hasLocalizedName() {
        return ((FireworkEffectMeta)thing).hasLocalizedName();
    }
    public int getCustomModelData() {
        return ((FireworkEffectMeta)thing).getCustomModelData();
    }
    public boolean hasEnchants() {
        return ((FireworkEffectMeta)thing).hasEnchants();
    }
    public boolean hasLore() {
        return ((FireworkEffectMeta)thing).hasLore();
    }
    /**
     * The boolean that the meta's addEnchant returns is dropped, so the chain cannot tell whether
     * the enchantment was applied.
     */
    public FireworkEffectBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((FireworkEffectMeta)thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }
    public FireworkEffectBuilder setDisplayName(String displayName) {
        ((FireworkEffectMeta)thing).setDisplayName(displayName);
        return this;
    }
    public FireworkEffectBuilder setLocalizedName(String localizedName) {
        ((FireworkEffectMeta)thing).setLocalizedName(localizedName);
        return this;
    }
    public FireworkEffectBuilder setCustomModelData(Integer customModelData) {
        ((FireworkEffectMeta)thing).setCustomModelData(customModelData);
        return this;
    }
    public int getEnchantLevel(Enchantment enchantment) {
        return ((FireworkEffectMeta)thing).getEnchantLevel(enchantment);
    }
    public FireworkEffectBuilder addItemFlags(ItemFlag flag) {
        ((FireworkEffectMeta)thing).addItemFlags(flag);
        return this;
    }
    public Map<Enchantment, Integer> getEnchants() {
        return ((FireworkEffectMeta)thing).getEnchants();
    }
    public Set<ItemFlag> getItemFlags() {
        return ((FireworkEffectMeta)thing).getItemFlags();
    }
    public boolean isUnbreakable() {
        return ((FireworkEffectMeta)thing).isUnbreakable();
    }
    public FireworkEffectBuilder setUnbreakable(boolean unbreakable) {
        ((FireworkEffectMeta)thing).setUnbreakable(unbreakable);
        return this;
    }
    public boolean hasItemFlag(ItemFlag flag) {
        return ((FireworkEffectMeta)thing).hasItemFlag(flag);
    }
    public FireworkEffectBuilder setVersion(int version) {
        ((FireworkEffectMeta)thing).setVersion(version);
        return this;
    }
    /**
     * Only the meta is serialised; the builder's type and amount are not in the map, so they must
     * be stored separately to rebuild the same stack.
     */
    public Map<String, Object> serialize() {
        return ((FireworkEffectMeta)thing).serialize();
    }
    public PersistentDataContainer getPersistentDataContainer() {
        return ((FireworkEffectMeta)thing).getPersistentDataContainer();
    }
    /**
     * Stores the count that build() passes to the new ItemStack, with no range check here. Methods
     * not redeclared in this class, such as addLoreLine, setPersistentDataContainer and
     * getLorePrinter, still return parent types, so call them last in a chain or cast back.
     */
    public FireworkEffectBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }
}

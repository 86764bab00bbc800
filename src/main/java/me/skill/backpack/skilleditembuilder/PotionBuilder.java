/*
 * Fluent builder for potion items: each method except the constructors and setAmount reads or
 * writes the item meta held in the inherited field thing, cast to PotionMeta on every call.
 * Setters change that one shared meta object and return this so calls can chain, and getters read
 * from the same object, so a get after a set sees the new value. The overrides repeat
 * ItemBuilder's general meta methods with PotionBuilder as the return type, which keeps the potion
 * methods reachable in the middle of a chain. If thing is not a PotionMeta, for example when the
 * builder was made from a material with other meta, the first cast throws ClassCastException.
 */
package me.skill.backpack.skilleditembuilder;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionBuilder extends ItemBuilder {
   /**
    * Both constructors pass straight to ItemBuilder without checking the meta type, so a mismatch
    * only shows up at the first cast in a later call.
    */
   public PotionBuilder(ItemStack item) {
      super(item);
   }

   public PotionBuilder(Material material) {
      super(material);
   }

   /**
    * Sets the tint used for the potion; hasColor reports whether a tint has been set and getColor
    * reads it back from the same meta.
    */
   public PotionBuilder setColor(Color color) {
      ((PotionMeta) thing).setColor(color);
      return this;
   }

   public Color getColor() {
      return ((PotionMeta) thing).getColor();
   }

   public boolean hasColor() {
      return ((PotionMeta) thing).hasColor();
   }

   public boolean hasCustomEffects() {
      return ((PotionMeta) thing).hasCustomEffects();
   }

   /**
    * Adds the effect to the custom effect list. With overwrite true, an existing effect of the
    * same type is replaced; with false, the existing one stays. The boolean that PotionMeta
    * returns to say whether the list changed is discarded here.
    */
   public PotionBuilder addCustomEffect(PotionEffect effect, boolean overwrite) {
      ((PotionMeta) thing).addCustomEffect(effect, overwrite);
      return this;
   }

   /**
    * Looks only at the custom effect list, not at the effects that come from the base potion data.
    */
   public boolean hasCustomEffect(PotionEffectType type) {
      return ((PotionMeta) thing).hasCustomEffect(type);
   }

   /**
    * Removing a type that is not in the custom list leaves the meta as it was and still returns
    * this.
    */
   public PotionBuilder removeCustomEffect(PotionEffectType type) {
      ((PotionMeta) thing).removeCustomEffect(type);
      return this;
   }

   public List<PotionEffect> getCustomEffects() {
      return ((PotionMeta) thing).getCustomEffects();
   }

   /**
    * Empties only the custom effect list; base potion data set through setBasePotionData is kept.
    */
   public PotionBuilder clearCustomEffects() {
      ((PotionMeta) thing).clearCustomEffects();
      return this;
   }

   /**
    * Base potion data is the potion type together with its extended and upgraded flags, stored
    * apart from the custom effects.
    */
   public PotionData getBasePotionData() {
      return ((PotionMeta) thing).getBasePotionData();
   }

   /**
    * Moves the custom effect of this type to the front of the custom effect list; PotionMeta's
    * boolean result is dropped.
    */
   public PotionBuilder setMainEffect(PotionEffectType type) {
      ((PotionMeta) thing).setMainEffect(type);
      return this;
   }

   public PotionBuilder setBasePotionData(PotionData data) {
      ((PotionMeta) thing).setBasePotionData(data);
      return this;
   }

   /**
    * The methods from here to the end behave exactly as the PotionMeta call they wrap; only the
    * covariant return type differs from ItemBuilder.
    */
   @Override
   public String getDisplayName() {
      return ((PotionMeta) thing).getDisplayName();
   }

   @Override
   public String getLocalizedName() {
      return ((PotionMeta) thing).getLocalizedName();
   }

   /**
    * The three getAttributeModifiers overloads are views of the same modifier map: filtered by
    * slot, filtered by attribute, or whole.
    */
   @Override
   public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
      return ((PotionMeta) thing).getAttributeModifiers(slot);
   }

   @Override
   public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
      return ((PotionMeta) thing).getAttributeModifiers(attribute);
   }

   @Override
   public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
      return ((PotionMeta) thing).getAttributeModifiers();
   }

   @Override
   public boolean hasConflictingEnchant(Enchantment enchantment) {
      return ((PotionMeta) thing).hasConflictingEnchant(enchantment);
   }

   @Override
   public boolean hasAttributeModifiers() {
      return ((PotionMeta) thing).hasAttributeModifiers();
   }

   /**
    * Replaces the whole modifier map rather than merging into it.
    */
   @Override
   public PotionBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
      ((PotionMeta) thing).setAttributeModifiers(modifiers);
      return this;
   }

   @Override
   public PotionBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
      ((PotionMeta) thing).removeAttributeModifier(attribute, modifier);
      return this;
   }

   @Override
   public PotionBuilder removeAttributeModifier(Attribute attribute) {
      ((PotionMeta) thing).removeAttributeModifier(attribute);
      return this;
   }

   @Override
   public PotionBuilder removeAttributeModifier(EquipmentSlot slot) {
      ((PotionMeta) thing).removeAttributeModifier(slot);
      return this;
   }

   /**
    * The tag container and the persistent data container are both stored on this same meta.
    */
   @Override
   public CustomItemTagContainer getCustomTagContainer() {
      return ((PotionMeta) thing).getCustomTagContainer();
   }

   @Override
   public PotionBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
      ((PotionMeta) thing).addAttributeModifier(attribute, modifier);
      return this;
   }

   @Override
   public PotionBuilder removeEnchant(Enchantment enchantment) {
      ((PotionMeta) thing).removeEnchant(enchantment);
      return this;
   }

   @Override
   public boolean hasEnchant(Enchantment enchantment) {
      return ((PotionMeta) thing).hasEnchant(enchantment);
   }

   @Override
   public boolean hasCustomModelData() {
      return ((PotionMeta) thing).hasCustomModelData();
   }

   @Override
   public PotionBuilder removeItemFlags(ItemFlag flag) {
      ((PotionMeta) thing).removeItemFlags(flag);
      return this;
   }

   @Override
   public List<String> getLore() {
      return ((PotionMeta) thing).getLore();
   }

   @Override
   public boolean hasDisplayName() {
      return ((PotionMeta) thing).hasDisplayName();
   }

   @Override
   public PotionBuilder setLore(List<String> lore) {
      ((PotionMeta) thing).setLore(lore);
      return this;
   }

   @Override
   public boolean hasLocalizedName() {
      return ((PotionMeta) thing).hasLocalizedName();
   }

   /**
    * The int return cannot express an unset value, so check hasCustomModelData first.
    */
   @Override
   public int getCustomModelData() {
      return ((PotionMeta) thing).getCustomModelData();
   }

   @Override
   public boolean hasEnchants() {
      return ((PotionMeta) thing).hasEnchants();
   }

   @Override
   public boolean hasLore() {
      return ((PotionMeta) thing).hasLore();
   }

   /**
    * With ignoreRestrictions true, the level may exceed the enchantment's normal maximum and the
    * usual applicability checks are skipped.
    */
   @Override
   public PotionBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreRestrictions) {
      ((PotionMeta) thing).addEnchant(enchantment, level, ignoreRestrictions);
      return this;
   }

   @Override
   public PotionBuilder setDisplayName(String name) {
      ((PotionMeta) thing).setDisplayName(name);
      return this;
   }

   @Override
   public PotionBuilder setLocalizedName(String name) {
      ((PotionMeta) thing).setLocalizedName(name);
      return this;
   }

   /**
    * Takes Integer rather than int so that null can be passed to clear the value.
    */
   @Override
   public PotionBuilder setCustomModelData(Integer data) {
      ((PotionMeta) thing).setCustomModelData(data);
      return this;
   }

   @Override
   public int getEnchantLevel(Enchantment enchantment) {
      return ((PotionMeta) thing).getEnchantLevel(enchantment);
   }

   @Override
   public PotionBuilder addItemFlags(ItemFlag flag) {
      ((PotionMeta) thing).addItemFlags(flag);
      return this;
   }

   @Override
   public Map<Enchantment, Integer> getEnchants() {
      return ((PotionMeta) thing).getEnchants();
   }

   @Override
   public Set<ItemFlag> getItemFlags() {
      return ((PotionMeta) thing).getItemFlags();
   }

   @Override
   public boolean isUnbreakable() {
      return ((PotionMeta) thing).isUnbreakable();
   }

   @Override
   public PotionBuilder setUnbreakable(boolean unbreakable) {
      ((PotionMeta) thing).setUnbreakable(unbreakable);
      return this;
   }

   @Override
   public boolean hasItemFlag(ItemFlag flag) {
      return ((PotionMeta) thing).hasItemFlag(flag);
   }

   @Override
   public PotionBuilder setVersion(int version) {
      ((PotionMeta) thing).setVersion(version);
      return this;
   }

   @Override
   public Map<String, Object> serialize() {
      return ((PotionMeta) thing).serialize();
   }

   @Override
   public PersistentDataContainer getPersistentDataContainer() {
      return ((PotionMeta) thing).getPersistentDataContainer();
   }

   /**
    * Unlike every other setter here, this only stores the count in the inherited amount field and
    * never touches the meta.
    */
   @Override
   public PotionBuilder setAmount(int amount) {
      this.amount = amount;
      return this;
   }
}

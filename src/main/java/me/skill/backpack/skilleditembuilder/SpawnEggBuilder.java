/*
 * Fluent builder for spawn egg items: each method except the constructors and setAmount works on
 * the meta in the inherited field thing, cast to SpawnEggMeta. Its one item-specific pair sets and
 * reads the entity type stored on the egg. The other methods repeat ItemBuilder's general meta
 * methods with SpawnEggBuilder as the return type so that chains stay typed. Every read sees
 * earlier writes to the same meta object, and meta that is not a SpawnEggMeta makes the first cast
 * throw ClassCastException.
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
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SpawnEggMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class SpawnEggBuilder extends ItemBuilder {
   /**
    * Neither constructor checks that the meta is a SpawnEggMeta; a mismatch surfaces at the first
    * cast in a later call.
    */
   public SpawnEggBuilder(ItemStack item) {
      super(item);
   }

   public SpawnEggBuilder(Material material) {
      super(material);
   }

   /**
    * Stores the entity type on the meta and returns this; getSpawnedType reads the same value
    * back.
    */
   public SpawnEggBuilder setSpawnedType(EntityType type) {
      ((SpawnEggMeta) thing).setSpawnedType(type);
      return this;
   }

   public EntityType getSpawnedType() {
      return ((SpawnEggMeta) thing).getSpawnedType();
   }

   /**
    * The overrides from here to the end wrap the matching SpawnEggMeta call without changing its
    * behaviour; only the covariant return type differs.
    */
   @Override
   public String getDisplayName() {
      return ((SpawnEggMeta) thing).getDisplayName();
   }

   @Override
   public String getLocalizedName() {
      return ((SpawnEggMeta) thing).getLocalizedName();
   }

   /**
    * The three getAttributeModifiers overloads read one map: filtered by slot, filtered by
    * attribute, or whole.
    */
   @Override
   public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
      return ((SpawnEggMeta) thing).getAttributeModifiers(slot);
   }

   @Override
   public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
      return ((SpawnEggMeta) thing).getAttributeModifiers(attribute);
   }

   @Override
   public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
      return ((SpawnEggMeta) thing).getAttributeModifiers();
   }

   @Override
   public boolean hasConflictingEnchant(Enchantment enchantment) {
      return ((SpawnEggMeta) thing).hasConflictingEnchant(enchantment);
   }

   @Override
   public boolean hasAttributeModifiers() {
      return ((SpawnEggMeta) thing).hasAttributeModifiers();
   }

   /**
    * Replaces the entire modifier map rather than merging into it.
    */
   @Override
   public SpawnEggBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
      ((SpawnEggMeta) thing).setAttributeModifiers(modifiers);
      return this;
   }

   @Override
   public SpawnEggBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
      ((SpawnEggMeta) thing).removeAttributeModifier(attribute, modifier);
      return this;
   }

   @Override
   public SpawnEggBuilder removeAttributeModifier(Attribute attribute) {
      ((SpawnEggMeta) thing).removeAttributeModifier(attribute);
      return this;
   }

   @Override
   public SpawnEggBuilder removeAttributeModifier(EquipmentSlot slot) {
      ((SpawnEggMeta) thing).removeAttributeModifier(slot);
      return this;
   }

   /**
    * The tag container and the persistent data container are both held by this meta.
    */
   @Override
   public CustomItemTagContainer getCustomTagContainer() {
      return ((SpawnEggMeta) thing).getCustomTagContainer();
   }

   @Override
   public SpawnEggBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
      ((SpawnEggMeta) thing).addAttributeModifier(attribute, modifier);
      return this;
   }

   @Override
   public SpawnEggBuilder removeEnchant(Enchantment enchantment) {
      ((SpawnEggMeta) thing).removeEnchant(enchantment);
      return this;
   }

   @Override
   public boolean hasEnchant(Enchantment enchantment) {
      return ((SpawnEggMeta) thing).hasEnchant(enchantment);
   }

   @Override
   public boolean hasCustomModelData() {
      return ((SpawnEggMeta) thing).hasCustomModelData();
   }

   @Override
   public SpawnEggBuilder removeItemFlags(ItemFlag flag) {
      ((SpawnEggMeta) thing).removeItemFlags(flag);
      return this;
   }

   @Override
   public List<String> getLore() {
      return ((SpawnEggMeta) thing).getLore();
   }

   @Override
   public boolean hasDisplayName() {
      return ((SpawnEggMeta) thing).hasDisplayName();
   }

   @Override
   public SpawnEggBuilder setLore(List<String> lore) {
      ((SpawnEggMeta) thing).setLore(lore);
      return this;
   }

   @Override
   public boolean hasLocalizedName() {
      return ((SpawnEggMeta) thing).hasLocalizedName();
   }

   /**
    * The int result cannot say that nothing is set, so check hasCustomModelData first.
    */
   @Override
   public int getCustomModelData() {
      return ((SpawnEggMeta) thing).getCustomModelData();
   }

   @Override
   public boolean hasEnchants() {
      return ((SpawnEggMeta) thing).hasEnchants();
   }

   @Override
   public boolean hasLore() {
      return ((SpawnEggMeta) thing).hasLore();
   }

   /**
    * With ignoreRestrictions true, the meta accepts levels above the normal maximum and skips the
    * applicability checks.
    */
   @Override
   public SpawnEggBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreRestrictions) {
      ((SpawnEggMeta) thing).addEnchant(enchantment, level, ignoreRestrictions);
      return this;
   }

   @Override
   public SpawnEggBuilder setDisplayName(String name) {
      ((SpawnEggMeta) thing).setDisplayName(name);
      return this;
   }

   @Override
   public SpawnEggBuilder setLocalizedName(String name) {
      ((SpawnEggMeta) thing).setLocalizedName(name);
      return this;
   }

   /**
    * Integer rather than int so that null can be passed to clear the value.
    */
   @Override
   public SpawnEggBuilder setCustomModelData(Integer data) {
      ((SpawnEggMeta) thing).setCustomModelData(data);
      return this;
   }

   @Override
   public int getEnchantLevel(Enchantment enchantment) {
      return ((SpawnEggMeta) thing).getEnchantLevel(enchantment);
   }

   @Override
   public SpawnEggBuilder addItemFlags(ItemFlag flag) {
      ((SpawnEggMeta) thing).addItemFlags(flag);
      return this;
   }

   @Override
   public Map<Enchantment, Integer> getEnchants() {
      return ((SpawnEggMeta) thing).getEnchants();
   }

   @Override
   public Set<ItemFlag> getItemFlags() {
      return ((SpawnEggMeta) thing).getItemFlags();
   }

   @Override
   public boolean isUnbreakable() {
      return ((SpawnEggMeta) thing).isUnbreakable();
   }

   @Override
   public SpawnEggBuilder setUnbreakable(boolean unbreakable) {
      ((SpawnEggMeta) thing).setUnbreakable(unbreakable);
      return this;
   }

   @Override
   public boolean hasItemFlag(ItemFlag flag) {
      return ((SpawnEggMeta) thing).hasItemFlag(flag);
   }

   @Override
   public SpawnEggBuilder setVersion(int version) {
      ((SpawnEggMeta) thing).setVersion(version);
      return this;
   }

   @Override
   public Map<String, Object> serialize() {
      return ((SpawnEggMeta) thing).serialize();
   }

   @Override
   public PersistentDataContainer getPersistentDataContainer() {
      return ((SpawnEggMeta) thing).getPersistentDataContainer();
   }

   /**
    * The only setter that bypasses the meta: the count goes into the inherited amount field.
    */
   @Override
   public SpawnEggBuilder setAmount(int amount) {
      this.amount = amount;
      return this;
   }
}

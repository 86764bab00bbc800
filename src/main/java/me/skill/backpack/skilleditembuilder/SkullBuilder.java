/*
 * Fluent builder for player head items: each method except the constructors and setAmount works on
 * the meta in the inherited field thing, cast to SkullMeta. The owner can be set by name, by
 * OfflinePlayer, or through setOwnerValue, which writes a game profile holding a texture property
 * directly into the meta's private profile field by reflection. The overrides repeat ItemBuilder's
 * general meta methods with SkullBuilder as the return type so that chains can still reach the
 * skull methods. On meta that is not a SkullMeta, the first cast throws ClassCastException.
 */
package me.skill.backpack.skilleditembuilder;

import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class SkullBuilder extends ItemBuilder {
   public SkullBuilder(ItemStack item) {
      super(item);
   }

   public SkullBuilder(Material material) {
      super(material);
   }

   /**
    * Reads the owner name kept on the meta; setOwner and setOwningPlayer both write it.
    */
   public String getOwner() {
      return ((SkullMeta) this.thing).getOwner();
   }

   public SkullBuilder setOwner(String owner) {
      ((SkullMeta) this.thing).setOwner(owner);
      return this;
   }

   /**
    * Gives the head a skin from a texture value instead of from a player. The return type is
    * ItemBuilder, not SkullBuilder, so a chain that continues after this call only sees
    * ItemBuilder's methods unless it casts back.
    */
   public ItemBuilder setOwnerValue(String skinValue) {
      // The server class lives in org.bukkit.craftbukkit plus one more package segment, so index 3
      // of the dot-split package name is that segment, and it is reused to build the class name
      // below. A package with fewer than four parts throws ArrayIndexOutOfBoundsException here,
      // and the catch below does not cover it.
      String version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
      SkullMeta skullMeta = (SkullMeta)this.thing;
      // A new random UUID on every call means that two heads given the same skin value still carry
      // different profile ids; the profile name stays null.
      GameProfile gameProfile = new GameProfile(UUID.randomUUID(), null);
      // The property is stored under the key textures both as its own name and as its key in the
      // profile's property map.
      Property property = new Property("textures", skinValue);
      gameProfile.getProperties().put("textures", property);

      try {
         // CraftMetaSkull keeps the skin profile in a private field
         Class<?> clazz = Class.forName("org.bukkit.craftbukkit." + version + ".inventory.CraftMetaSkull");
         // The whole profile object held by the meta is replaced, not merged with any owner set
         // earlier.
         Field field = clazz.getDeclaredField("profile");
         // This is required because the field is private; the JVM can refuse it with
         // SecurityException, which the catch below handles.
         field.setAccessible(true);
         field.set(skullMeta, gameProfile);
      } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException | SecurityException e) {
         // Every failure caught here is only printed: the meta keeps its previous profile and the
         // method still returns this, so the caller cannot tell that no skin was applied.
         e.printStackTrace();
      }
      return this;
   }

   public boolean hasOwner() {
      return ((SkullMeta) this.thing).hasOwner();
   }

   /**
    * Returns the owner as a player object, based on the same owner data that setOwner and
    * setOwnerValue change.
    */
   public OfflinePlayer getOwningPlayer() {
      return ((SkullMeta) this.thing).getOwningPlayer();
   }

   /**
    * Sets the owner from a player object; a later setOwnerValue call replaces the profile this
    * sets up.
    */
   public SkullBuilder setOwningPlayer(OfflinePlayer player) {
      ((SkullMeta) this.thing).setOwningPlayer(player);
      return this;
   }

   /**
    * The overrides from here on wrap the matching SkullMeta call unchanged; only the return type
    * narrows to SkullBuilder.
    */
   @Override
   public String getDisplayName() {
      return ((SkullMeta) this.thing).getDisplayName();
   }

   @Override
   public String getLocalizedName() {
      return ((SkullMeta) this.thing).getLocalizedName();
   }

   /**
    * The three getAttributeModifiers overloads read one modifier map: by slot, by attribute, or
    * whole.
    */
   @Override
   public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
      return ((SkullMeta) this.thing).getAttributeModifiers(slot);
   }

   @Override
   public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
      return ((SkullMeta) this.thing).getAttributeModifiers(attribute);
   }

   @Override
   public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
      return ((SkullMeta) this.thing).getAttributeModifiers();
   }

   @Override
   public boolean hasConflictingEnchant(Enchantment enchantment) {
      return ((SkullMeta) this.thing).hasConflictingEnchant(enchantment);
   }

   @Override
   public boolean hasAttributeModifiers() {
      return ((SkullMeta) this.thing).hasAttributeModifiers();
   }

   /**
    * Replaces the entire modifier map instead of adding to it.
    */
   @Override
   public SkullBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
      ((SkullMeta) this.thing).setAttributeModifiers(modifiers);
      return this;
   }

   @Override
   public SkullBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
      ((SkullMeta) this.thing).removeAttributeModifier(attribute, modifier);
      return this;
   }

   @Override
   public SkullBuilder removeAttributeModifier(Attribute attribute) {
      ((SkullMeta) this.thing).removeAttributeModifier(attribute);
      return this;
   }

   @Override
   public SkullBuilder removeAttributeModifier(EquipmentSlot slot) {
      ((SkullMeta) this.thing).removeAttributeModifier(slot);
      return this;
   }

   /**
    * Both the tag container and the persistent data container live on this meta, so they share its
    * lifetime with the owner and skin.
    */
   @Override
   public CustomItemTagContainer getCustomTagContainer() {
      return ((SkullMeta) this.thing).getCustomTagContainer();
   }

   @Override
   public SkullBuilder addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
      ((SkullMeta) this.thing).addAttributeModifier(attribute, modifier);
      return this;
   }

   @Override
   public SkullBuilder removeEnchant(Enchantment enchantment) {
      ((SkullMeta) this.thing).removeEnchant(enchantment);
      return this;
   }

   @Override
   public boolean hasEnchant(Enchantment enchantment) {
      return ((SkullMeta) this.thing).hasEnchant(enchantment);
   }

   @Override
   public boolean hasCustomModelData() {
      return ((SkullMeta) this.thing).hasCustomModelData();
   }

   @Override
   public SkullBuilder removeItemFlags(ItemFlag flag) {
      ((SkullMeta) this.thing).removeItemFlags(flag);
      return this;
   }

   @Override
   public List<String> getLore() {
      return ((SkullMeta) this.thing).getLore();
   }

   @Override
   public boolean hasDisplayName() {
      return ((SkullMeta) this.thing).hasDisplayName();
   }

   @Override
   public SkullBuilder setLore(List<String> lore) {
      ((SkullMeta) this.thing).setLore(lore);
      return this;
   }

   @Override
   public boolean hasLocalizedName() {
      return ((SkullMeta) this.thing).hasLocalizedName();
   }

   /**
    * The int result cannot say that no value is set; check hasCustomModelData before reading.
    */
   @Override
   public int getCustomModelData() {
      return ((SkullMeta) this.thing).getCustomModelData();
   }

   @Override
   public boolean hasEnchants() {
      return ((SkullMeta) this.thing).hasEnchants();
   }

   @Override
   public boolean hasLore() {
      return ((SkullMeta) this.thing).hasLore();
   }

   /**
    * With ignoreRestrictions true, levels above the normal maximum are accepted and the
    * applicability checks are skipped.
    */
   @Override
   public SkullBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreRestrictions) {
      ((SkullMeta) this.thing).addEnchant(enchantment, level, ignoreRestrictions);
      return this;
   }

   @Override
   public SkullBuilder setDisplayName(String name) {
      ((SkullMeta) this.thing).setDisplayName(name);
      return this;
   }

   @Override
   public SkullBuilder setLocalizedName(String name) {
      ((SkullMeta) this.thing).setLocalizedName(name);
      return this;
   }

   /**
    * Integer lets callers pass null to remove the custom model data.
    */
   @Override
   public SkullBuilder setCustomModelData(Integer data) {
      ((SkullMeta) this.thing).setCustomModelData(data);
      return this;
   }

   @Override
   public int getEnchantLevel(Enchantment enchantment) {
      return ((SkullMeta) this.thing).getEnchantLevel(enchantment);
   }

   @Override
   public SkullBuilder addItemFlags(ItemFlag flag) {
      ((SkullMeta) this.thing).addItemFlags(flag);
      return this;
   }

   @Override
   public Map<Enchantment, Integer> getEnchants() {
      return ((SkullMeta) this.thing).getEnchants();
   }

   @Override
   public Set<ItemFlag> getItemFlags() {
      return ((SkullMeta) this.thing).getItemFlags();
   }

   @Override
   public boolean isUnbreakable() {
      return ((SkullMeta) this.thing).isUnbreakable();
   }

   @Override
   public SkullBuilder setUnbreakable(boolean unbreakable) {
      ((SkullMeta) this.thing).setUnbreakable(unbreakable);
      return this;
   }

   @Override
   public boolean hasItemFlag(ItemFlag flag) {
      return ((SkullMeta) this.thing).hasItemFlag(flag);
   }

   @Override
   public SkullBuilder setVersion(int version) {
      ((SkullMeta) this.thing).setVersion(version);
      return this;
   }

   @Override
   public Map<String, Object> serialize() {
      return ((SkullMeta) this.thing).serialize();
   }

   @Override
   public PersistentDataContainer getPersistentDataContainer() {
      return ((SkullMeta) this.thing).getPersistentDataContainer();
   }

   /**
    * Stores the count only in the inherited amount field; the skull meta is left untouched.
    */
   @Override
   public SkullBuilder setAmount(int amount) {
      this.amount = amount;
      return this;
   }
}

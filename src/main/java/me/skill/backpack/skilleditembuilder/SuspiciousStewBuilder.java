/*
 * Lets a caller build up suspicious stew settings and general item settings in one chain of calls.
 * Every accessor casts the inherited thing field to SuspiciousStewMeta and passes the call on. The
 * builder therefore works only while that field holds stew meta; anything else fails with a
 * ClassCastException at the first call. Setters return this so calls can be chained, and getters
 * and has-checks return the meta's answer unchanged. Only the amount setter leaves the meta alone
 * and just records a count.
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
import org.bukkit.inventory.meta.SuspiciousStewMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Declares no fields of its own; all state it reads or writes is inherited from ItemBuilder.
 */
public class SuspiciousStewBuilder extends ItemBuilder {

   /**
    * Starts from an existing stack; the superclass decides how thing is derived from it, so the
    * stack must yield stew meta for the casts below to succeed.
    */
   public SuspiciousStewBuilder(ItemStack item){
      super(item);
   }
   /**
    * Starts from a material; the casts below only succeed if the superclass produces stew meta for
    * it.
    */
   public SuspiciousStewBuilder(Material material){super(material);}

   /**
    * Overrides the parent setter to narrow the return type, so chains stay typed as this builder;
    * the count is stored without checks, so zero or negative values pass through as given.
    */
   @Override public SuspiciousStewBuilder setAmount(int amount){
      this.amount = amount;
      return this;
   }

   /**
    * The next six members go straight to the meta's custom effect list and add no logic of their
    * own.
    */
   public boolean hasCustomEffects(){return ((SuspiciousStewMeta)thing).hasCustomEffects();}
   /**
    * The overwrite flag is handed to the meta, which decides whether an existing effect of the
    * same type is replaced; the meta's boolean result is dropped, so the caller cannot tell from
    * here whether anything changed.
    */
   public SuspiciousStewBuilder addCustomEffect(PotionEffect effect, boolean overwrite){((SuspiciousStewMeta)thing).addCustomEffect(effect, overwrite); return this;}
   public boolean hasCustomEffect(PotionEffectType type){return ((SuspiciousStewMeta)thing).hasCustomEffect(type);}
   /**
    * As with adding, the meta's boolean result is discarded and this is returned, so a removal of
    * an absent type looks the same as a real one.
    */
   public SuspiciousStewBuilder removeCustomEffect(PotionEffectType effect){((SuspiciousStewMeta)thing).removeCustomEffect(effect); return this;}
   public List<PotionEffect> getCustomEffects(){return ((SuspiciousStewMeta)thing).getCustomEffects();}
   /**
    * Clearing is likewise fire-and-forget: the meta's result is dropped and the chain continues.
    */
   public SuspiciousStewBuilder clearCustomEffects(){((SuspiciousStewMeta)thing).clearCustomEffects(); return this;}

   @Override public String getDisplayName() {return ((SuspiciousStewMeta)thing).getDisplayName();}
   @Override public String getLocalizedName() {return ((SuspiciousStewMeta)thing).getLocalizedName();}
   public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot es) {return ((SuspiciousStewMeta)thing).getAttributeModifiers(es);}
   public Collection<AttributeModifier> getAttributeModifiers(Attribute a) {return ((SuspiciousStewMeta)thing).getAttributeModifiers(a);}
   public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {return ((SuspiciousStewMeta)thing).getAttributeModifiers();}
   public boolean hasConflictingEnchant(Enchantment e) {return ((SuspiciousStewMeta)thing).hasConflictingEnchant(e);}
   public boolean hasAttributeModifiers() {return ((SuspiciousStewMeta)thing).hasAttributeModifiers();}
   public SuspiciousStewBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> m) {((SuspiciousStewMeta)thing).setAttributeModifiers(m); return this;}
   public SuspiciousStewBuilder removeAttributeModifier(Attribute a, AttributeModifier m) {((SuspiciousStewMeta)thing).removeAttributeModifier(a, m); return this;}
   public SuspiciousStewBuilder removeAttributeModifier(Attribute a) {((SuspiciousStewMeta)thing).removeAttributeModifier(a); return this;}
   public SuspiciousStewBuilder removeAttributeModifier(EquipmentSlot es) {((SuspiciousStewMeta)thing).removeAttributeModifier(es); return this;}
   /**
    * Returns the meta's container rather than this builder, so it ends a call chain.
    */
   public CustomItemTagContainer getCustomTagContainer() {return ((SuspiciousStewMeta)thing).getCustomTagContainer();}
   public SuspiciousStewBuilder addAttributeModifier(Attribute a, AttributeModifier m) {((SuspiciousStewMeta)thing).addAttributeModifier(a, m); return this;}

   /**
    * These overrides narrow the return type to this builder, so stew methods stay reachable
    * mid-chain; each still goes through the same cast.
    */
   @Override public SuspiciousStewBuilder removeEnchant(Enchantment enchantment) {((SuspiciousStewMeta)thing).removeEnchant(enchantment); return this;}
   @Override public boolean hasEnchant(Enchantment enchantment) {return ((SuspiciousStewMeta)thing).hasEnchant(enchantment);}
   @Override public boolean hasCustomModelData() {return ((SuspiciousStewMeta)thing).hasCustomModelData();}
   @Override public SuspiciousStewBuilder removeItemFlags(ItemFlag flag) {((SuspiciousStewMeta)thing).removeItemFlags(flag); return this;}
   @Override public List<String> getLore() {return ((SuspiciousStewMeta)thing).getLore();}
   @Override public boolean hasDisplayName() {return ((SuspiciousStewMeta)thing).hasDisplayName();}
   /**
    * The lore list is passed as given; null or empty lists are handled by the meta, not checked
    * here.
    */
   @Override public SuspiciousStewBuilder setLore(List<String> l) {((SuspiciousStewMeta)thing).setLore(l); return this;}
   @Override public boolean hasLocalizedName() {return ((SuspiciousStewMeta)thing).hasLocalizedName();}
   @Override public int getCustomModelData() {return ((SuspiciousStewMeta)thing).getCustomModelData();}
   @Override public boolean hasEnchants() {return ((SuspiciousStewMeta)thing).hasEnchants();}
   @Override public boolean hasLore() {return ((SuspiciousStewMeta)thing).hasLore();}
   @Override public SuspiciousStewBuilder addEnchant(Enchantment ench, int lvl, boolean ignoreLevelRestriction) {((SuspiciousStewMeta)thing).addEnchant(ench, lvl, ignoreLevelRestriction); return this;}
   @Override public SuspiciousStewBuilder setDisplayName(String s) {((SuspiciousStewMeta)thing).setDisplayName(s); return this;}
   @Override public SuspiciousStewBuilder setLocalizedName(String s) {((SuspiciousStewMeta)thing).setLocalizedName(s); return this;}
   /**
    * Takes a boxed Integer, so a null reaches the meta unchanged.
    */
   @Override public SuspiciousStewBuilder setCustomModelData(Integer customModelData) {((SuspiciousStewMeta)thing).setCustomModelData(customModelData); return this;}
   @Override public int getEnchantLevel(Enchantment ench) {return ((SuspiciousStewMeta)thing).getEnchantLevel(ench);}
   @Override public SuspiciousStewBuilder addItemFlags(ItemFlag flag) {((SuspiciousStewMeta)thing).addItemFlags(flag); return this;}
   @Override public Map<Enchantment, Integer> getEnchants() {return ((SuspiciousStewMeta)thing).getEnchants();}
   @Override public Set<ItemFlag> getItemFlags() {return ((SuspiciousStewMeta)thing).getItemFlags();}
   @Override public boolean isUnbreakable() {return ((SuspiciousStewMeta)thing).isUnbreakable();}
   @Override public SuspiciousStewBuilder setUnbreakable(boolean unbreakable) {((SuspiciousStewMeta)thing).setUnbreakable(unbreakable); return this;}
   @Override public boolean hasItemFlag(ItemFlag itemFlag) {return ((SuspiciousStewMeta)thing).hasItemFlag(itemFlag);}
   @Override public SuspiciousStewBuilder setVersion(int ver) {((SuspiciousStewMeta)thing).setVersion(ver); return this;}
   /**
    * Serializes the meta alone, so the amount held by this builder is not part of the returned
    * map.
    */
   @Override public Map<String, Object> serialize() {return ((SuspiciousStewMeta)thing).serialize();}
   /**
    * Returns the meta's own data container; keys written to it belong to the cast meta, not to any
    * builder field.
    */
   @Override public PersistentDataContainer getPersistentDataContainer(){return ((SuspiciousStewMeta)thing).getPersistentDataContainer();}


}

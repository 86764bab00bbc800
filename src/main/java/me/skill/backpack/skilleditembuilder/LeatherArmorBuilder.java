/*
 * Builds leather armor by reading and writing the LeatherArmorMeta held in the inherited thing
 * field, adding dye color to the ItemBuilder API. Every member but setAmount casts thing to
 * LeatherArmorMeta and forwards the call with the same arguments. Setters return this, typed as
 * LeatherArmorBuilder, so a chain such as setDisplayName(...).setColor(...) keeps access to the
 * color methods. The cast is checked on each call, so if thing holds some other meta type, every
 * member except setAmount throws ClassCastException.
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
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class LeatherArmorBuilder extends ItemBuilder{
	/**
	 * Passes the stack straight to ItemBuilder; nothing here checks that it is leather armor, so a
	 * wrong item only shows up as a ClassCastException on the first meta call.
	 */
	public LeatherArmorBuilder(ItemStack item) {
		super(item);
	}
	/**
	 * Same as the stack constructor but starting from a material; the same leather armor
	 * precondition applies.
	 */
	public LeatherArmorBuilder(Material material) {
		super(material);
	}
	/**
	 * Changes the dye color on the meta in thing only, and returns this so it can sit in a chain.
	 */
	public LeatherArmorBuilder setColor(Color color) {
		((LeatherArmorMeta)thing).setColor(color);
		return this;
	}
	/**
	 * Reads the color back from the same meta that setColor writes.
	 */
	public Color getColor() {
		return ((LeatherArmorMeta)thing).getColor();
	}
	/**
	 * From here on each override only forwards to the LeatherArmorMeta method of the same name, so
	 * behavior on null or invalid arguments is whatever the meta does.
	 */
	@Override
	public String getDisplayName() {
		return ((LeatherArmorMeta)thing).getDisplayName();
	}
	@Override
	public String getLocalizedName() {
		return ((LeatherArmorMeta)thing).getLocalizedName();
	}
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
		return ((LeatherArmorMeta)thing).getAttributeModifiers(slot);
	}
	@Override
	public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
		return ((LeatherArmorMeta)thing).getAttributeModifiers(attribute);
	}
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
		return ((LeatherArmorMeta)thing).getAttributeModifiers();
	}
	@Override
	public boolean hasConflictingEnchant(Enchantment enchant) {
		return ((LeatherArmorMeta)thing).hasConflictingEnchant(enchant);
	}
	@Override
	public boolean hasAttributeModifiers() {
		return ((LeatherArmorMeta)thing).hasAttributeModifiers();
	}
	/**
	 * Replaces the meta's whole set of modifiers instead of merging; use addAttributeModifier to
	 * add one.
	 */
	@Override
	public LeatherArmorBuilder setAttributeModifiers(
			Multimap<Attribute, AttributeModifier> attributeModifiers) {
		((LeatherArmorMeta)thing).setAttributeModifiers(attributeModifiers);
		return this;
	}
	/**
	 * Removes a single modifier from one attribute; the next two overloads remove every modifier
	 * of an attribute or every modifier for a slot.
	 */
	@Override
	public LeatherArmorBuilder removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
		((LeatherArmorMeta)thing).removeAttributeModifier(attribute,modifier);
		return this;}
	@Override
	public LeatherArmorBuilder removeAttributeModifier(Attribute attribute) {
		((LeatherArmorMeta)thing).removeAttributeModifier(attribute);
		return this;}
	@Override
	public LeatherArmorBuilder removeAttributeModifier(EquipmentSlot slot) {
		((LeatherArmorMeta)thing).removeAttributeModifier(slot);
		return this;
		}
	@Override
	public CustomItemTagContainer getCustomTagContainer() {
		return ((LeatherArmorMeta)thing).getCustomTagContainer();
	}
	@Override
	public LeatherArmorBuilder addAttributeModifier(Attribute attribute,
			AttributeModifier modifier) {
		((LeatherArmorMeta)thing).addAttributeModifier(attribute,modifier);
		return this;
	}
	@Override
	public LeatherArmorBuilder removeEnchant(Enchantment enchantment) {
		((LeatherArmorMeta) thing).removeEnchant(enchantment);
		return this;
	}
	@Override
	public boolean hasEnchant(Enchantment enchantment) {
		return ((LeatherArmorMeta) thing).hasEnchant(enchantment);
	}
	@Override
	public boolean hasCustomModelData() {
		return ((LeatherArmorMeta) thing).hasCustomModelData();
	}
	@Override
	public LeatherArmorBuilder removeItemFlags(ItemFlag itemFlag) {
		((LeatherArmorMeta) thing).removeItemFlags(itemFlag);
		return this;
	}
	@Override
	public List<String> getLore() {
		return ((LeatherArmorMeta) thing).getLore();
	}
	@Override
	public boolean hasDisplayName() {
		return ((LeatherArmorMeta) thing).hasDisplayName();
	}
	@Override
	public LeatherArmorBuilder setLore(List<String> lore) {
		((LeatherArmorMeta) thing).setLore(lore);
		return this;
	}
	@Override
	public boolean hasLocalizedName() {
		return ((LeatherArmorMeta) thing).hasLocalizedName();
	}
	/**
	 * Returns a primitive int, so call hasCustomModelData first; the setter takes an Integer,
	 * which lets null clear the value.
	 */
	@Override
	public int getCustomModelData() {
		return ((LeatherArmorMeta) thing).getCustomModelData();
	}
	@Override
	public boolean hasEnchants() {
		return ((LeatherArmorMeta) thing).hasEnchants();
	}
	@Override
	public boolean hasLore() {
		return ((LeatherArmorMeta) thing).hasLore();
	}
	/**
	 * Passing true for ignoreLevelRestriction lets the level exceed the enchantment's normal
	 * maximum.
	 */
	@Override
	public LeatherArmorBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		((LeatherArmorMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
		return this;
	}
	@Override
	public LeatherArmorBuilder setDisplayName(String name) {
		((LeatherArmorMeta) thing).setDisplayName(name);
		return this;
	}
	@Override
	public LeatherArmorBuilder setLocalizedName(String name) {
		((LeatherArmorMeta) thing).setLocalizedName(name);
		return this;
	}
	@Override
	public LeatherArmorBuilder setCustomModelData(Integer data) {
		((LeatherArmorMeta) thing).setCustomModelData(data);
		return this;
	}
	@Override
	public int getEnchantLevel(Enchantment enchantment) {
		return ((LeatherArmorMeta) thing).getEnchantLevel(enchantment);
	}
	@Override
	public LeatherArmorBuilder addItemFlags(ItemFlag itemFlag) {
		((LeatherArmorMeta) thing).addItemFlags(itemFlag);
		return this;
	}
	@Override
	public Map<Enchantment, Integer> getEnchants() {
		return ((LeatherArmorMeta) thing).getEnchants();
	}
	@Override
	public Set<ItemFlag> getItemFlags() {
		return ((LeatherArmorMeta) thing).getItemFlags();
	}
	@Override
	public boolean isUnbreakable() {
		return ((LeatherArmorMeta) thing).isUnbreakable();
	}
	@Override
	public LeatherArmorBuilder setUnbreakable(boolean unbreakable) {
		((LeatherArmorMeta) thing).setUnbreakable(unbreakable);
		return this;
	}
	@Override
	public boolean hasItemFlag(ItemFlag flag) {
		return ((LeatherArmorMeta) thing).hasItemFlag(flag);
	}
	@Override
	public LeatherArmorBuilder setVersion(int version) {
		((LeatherArmorMeta) thing).setVersion(version);
		return this;
	}
	/**
	 * Serializes only the meta; the amount kept by setAmount is not part of this map.
	 */
	@Override
	public Map<String, Object> serialize() {
		return ((LeatherArmorMeta) thing).serialize();
	}
	@Override
	public PersistentDataContainer getPersistentDataContainer() {
		return ((LeatherArmorMeta) thing).getPersistentDataContainer();
	}
	/**
	 * The only member that leaves the meta alone: it stores the count in the inherited amount
	 * field and returns this as LeatherArmorBuilder so chains continue.
	 */
	@Override
	public LeatherArmorBuilder setAmount(int amount) {
		this.amount=amount;
		return this;
	}
}

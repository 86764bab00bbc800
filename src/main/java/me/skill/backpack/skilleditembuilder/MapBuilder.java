/*
 * Builds map items by reading and writing the MapMeta held in the inherited thing field, adding
 * map id, map view, location name, scaling and color access to the ItemBuilder API. Every member
 * but setAmount casts thing to MapMeta and forwards the call with the same arguments. Setters
 * return this, typed as MapBuilder, so chains keep access to the map methods. The cast is checked
 * on each call, so if thing holds some other meta type, every member except setAmount throws
 * ClassCastException.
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
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.map.MapView;
import org.bukkit.persistence.PersistentDataContainer;

public class MapBuilder extends ItemBuilder{
	/**
	 * Passes the stack straight to ItemBuilder; nothing here checks that it is a map, so a wrong
	 * item only shows up as a ClassCastException on the first meta call.
	 */
	public MapBuilder(ItemStack item) {
		super(item);
	}

	/**
	 * Same as the stack constructor but starting from a material, with the same map precondition.
	 */
	public MapBuilder(Material material) {
		super(material);
	}
	/**
	 * Sets the map color on the meta in thing only; hasColor and getColor read it back.
	 */
	public MapBuilder setColor(Color color) {
		((MapMeta)thing).setColor(color);
		return this;
	}
	/**
	 * Writes the id onto the meta; hasMapId reports whether one is set before getMapId is relied
	 * on.
	 */
	public MapBuilder setMapId(int id) {
		((MapMeta)thing).setMapId(id);
		return this;
	}
	public int getMapId() {
		return ((MapMeta)thing).getMapId();
	}
	public MapBuilder setLocationName(String name) {
		((MapMeta)thing).setLocationName(name);
		return this;
	}
	/**
	 * Check this before getMapView, which reads the same view that setMapView stores.
	 */
	public boolean hasMapView() {
		return ((MapMeta)thing).hasMapView();
	}
	public MapView getMapView() {
		return ((MapMeta)thing).getMapView();
	}
	public MapBuilder setMapView(MapView view) {
		((MapMeta)thing).setMapView(view);
		return this;
	}
	public String getLocationName() {
		return ((MapMeta)thing).getLocationName();
	}
	/**
	 * Stores the scaling flag that isScaling reads back.
	 */
	public MapBuilder setScaling(boolean scaling) {
		((MapMeta)thing).setScaling(scaling);
		return this;
	}
	public Color getColor() {
		return ((MapMeta)thing).getColor();
	}
	public boolean hasColor() {
		return ((MapMeta)thing).hasColor();
	}
	public boolean hasMapId() {
		return ((MapMeta)thing).hasMapId();
	}
	public boolean isScaling() {
		return ((MapMeta)thing).isScaling();
	}
	public boolean hasLocationName() {
		return ((MapMeta)thing).hasLocationName();
	}
	/**
	 * From here on each override only forwards to the MapMeta method of the same name, so behavior
	 * on null or invalid arguments is whatever the meta does.
	 */
	@Override
	public String getDisplayName() {
		return ((MapMeta)thing).getDisplayName();
	}
	@Override
	public String getLocalizedName() {
		return ((MapMeta)thing).getLocalizedName();
	}
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(
			EquipmentSlot slot) {
		return ((MapMeta)thing).getAttributeModifiers(slot);
	}
	@Override
	public Collection<AttributeModifier> getAttributeModifiers(
			Attribute attribute) {
		return ((MapMeta)thing).getAttributeModifiers(attribute);
	}
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
		return ((MapMeta)thing).getAttributeModifiers();
	}
	@Override
	public boolean hasConflictingEnchant(Enchantment enchant) {
		return ((MapMeta)thing).hasConflictingEnchant(enchant);
	}
	@Override
	public boolean hasAttributeModifiers() {
		return ((MapMeta)thing).hasAttributeModifiers();
	}
	/**
	 * Replaces the meta's whole set of modifiers instead of merging; use addAttributeModifier to
	 * add one.
	 */
	@Override
	public MapBuilder setAttributeModifiers(
			Multimap<Attribute, AttributeModifier> attributeModifiers) {
		((MapMeta)thing).setAttributeModifiers(attributeModifiers);
		return this;
	}
	/**
	 * Removes a single modifier from one attribute; the next two overloads remove every modifier
	 * of an attribute or every modifier for a slot.
	 */
	@Override
	public MapBuilder removeAttributeModifier(Attribute attribute,
			AttributeModifier modifier) {
		((MapMeta)thing).removeAttributeModifier(attribute,modifier);
		return this;
	}
	@Override
	public MapBuilder removeAttributeModifier(Attribute attribute) {
		((MapMeta)thing).removeAttributeModifier(attribute);
		return this;
	}
	@Override
	public MapBuilder removeAttributeModifier(EquipmentSlot slot) {
		((MapMeta)thing).removeAttributeModifier(slot);
		return this;
	}
	@Override
	public CustomItemTagContainer getCustomTagContainer() {
		return ((MapMeta)thing).getCustomTagContainer();
	}
	@Override
	public MapBuilder addAttributeModifier(Attribute attribute,
			AttributeModifier modifier) {
		((MapMeta)thing).addAttributeModifier(attribute,modifier);
		return this;
	}
	@Override
	public MapBuilder removeEnchant(Enchantment enchantment) {
		((MapMeta) thing).removeEnchant(enchantment);
		return this;
	}
	@Override
	public boolean hasEnchant(Enchantment enchantment) {
		return ((MapMeta) thing).hasEnchant(enchantment);
	}
	@Override
	public boolean hasCustomModelData() {
		return ((MapMeta) thing).hasCustomModelData();
	}
	@Override
	public MapBuilder removeItemFlags(ItemFlag itemFlag) {
		((MapMeta) thing).removeItemFlags(itemFlag);
		return this;
	}
	@Override
	public List<String> getLore() {
		return ((MapMeta) thing).getLore();
	}
	@Override
	public boolean hasDisplayName() {
		return ((MapMeta) thing).hasDisplayName();
	}
	@Override
	public MapBuilder setLore(List<String> lore) {
		((MapMeta) thing).setLore(lore);
		return this;
	}
	@Override
	public boolean hasLocalizedName() {
		return ((MapMeta) thing).hasLocalizedName();
	}
	/**
	 * Returns a primitive int, so call hasCustomModelData first; the setter takes an Integer,
	 * which lets null clear the value.
	 */
	@Override
	public int getCustomModelData() {
		return ((MapMeta) thing).getCustomModelData();
	}
	@Override
	public boolean hasEnchants() {
		return ((MapMeta) thing).hasEnchants();
	}
	@Override
	public boolean hasLore() {
		return ((MapMeta) thing).hasLore();
	}
	/**
	 * Passing true for ignoreLevelRestriction lets the level exceed the enchantment's normal
	 * maximum.
	 */
	@Override
	public MapBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		((MapMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
		return this;
	}

	@Override
	public MapBuilder setDisplayName(String name) {
		((MapMeta) thing).setDisplayName(name);
		return this;
	}
	@Override
	public MapBuilder setLocalizedName(String name) {
		((MapMeta) thing).setLocalizedName(name);
		return this;
	}
	@Override
	public MapBuilder setCustomModelData(Integer data) {
		((MapMeta) thing).setCustomModelData(data);
		return this;
	}
	@Override
	public int getEnchantLevel(Enchantment enchantment) {
		return ((MapMeta) thing).getEnchantLevel(enchantment);
	}
	@Override
	public MapBuilder addItemFlags(ItemFlag itemFlag) {
		((MapMeta) thing).addItemFlags(itemFlag);
		return this;
	}
	@Override
	public Map<Enchantment, Integer> getEnchants() {
		return ((MapMeta) thing).getEnchants();
	}
	@Override
	public Set<ItemFlag> getItemFlags() {
		return ((MapMeta) thing).getItemFlags();
	}

	@Override
	public boolean isUnbreakable() {
		return ((MapMeta) thing).isUnbreakable();
	}
	@Override
	public MapBuilder setUnbreakable(boolean unbreakable) {
		((MapMeta) thing).setUnbreakable(unbreakable);
		return this;
	}
	@Override
	public boolean hasItemFlag(ItemFlag flag) {
		return ((MapMeta) thing).hasItemFlag(flag);
	}
	@Override
	public MapBuilder setVersion(int version) {
		((MapMeta) thing).setVersion(version);
		return this;
	}
	/**
	 * Serializes only the meta; the amount kept by setAmount is not part of this map.
	 */
	@Override
	public Map<String, Object> serialize() {
		return ((MapMeta) thing).serialize();
	}
	@Override
	public PersistentDataContainer getPersistentDataContainer() {
		return ((MapMeta) thing).getPersistentDataContainer();
	}
	/**
	 * The only member that leaves the meta alone: it stores the count in the inherited amount
	 * field and returns this as MapBuilder so chains continue.
	 */
	@Override
	public MapBuilder setAmount(int amount) {
		this.amount=amount;
		return this;
	}
}

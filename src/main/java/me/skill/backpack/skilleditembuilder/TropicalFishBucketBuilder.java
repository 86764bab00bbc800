/*
 * Lets a caller set the fish kept in a tropical fish bucket, along with general item settings,
 * through one chain of calls. Every accessor casts the inherited thing field to
 * TropicalFishBucketMeta and passes the call on. Construction must therefore leave bucket meta in
 * that field, or the first accessor throws a ClassCastException. Setters return this for chaining,
 * and getters and has-checks hand back the meta's result directly. The amount setter only stores a
 * count in the inherited field and never reads the meta.
 */
package me.skill.backpack.skilleditembuilder;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.TropicalFish;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.TropicalFishBucketMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * Holds no fields of its own; everything it changes is inherited state.
 */
public class TropicalFishBucketBuilder extends ItemBuilder {

    /**
     * Starts from an existing stack; only a stack whose derived meta is bucket meta makes the
     * casts below work.
     */
    public TropicalFishBucketBuilder(ItemStack item){
        super(item);
    }
    /**
     * Starts from a material; the later casts succeed only if the superclass produces bucket meta
     * for it.
     */
    public TropicalFishBucketBuilder(Material material){super(material);}

    /**
     * Narrows the inherited setter's return type so chains stay typed as this builder; the value
     * is stored without range checks.
     */
    @Override public TropicalFishBucketBuilder setAmount(int amount){
        this.amount = amount;
        return this;
    }

    /**
     * Bucket-specific part: the pattern, the pattern colour and the body colour are read and
     * written one at a time, each by its own call to the meta.
     */
    public TropicalFish.Pattern getPattern(){return ((TropicalFishBucketMeta)thing).getPattern();}
    /**
     * Sets only the pattern; both colours are left to their own setters.
     */
    public TropicalFishBucketBuilder setPattern(TropicalFish.Pattern pattern){((TropicalFishBucketMeta)thing).setPattern(pattern); return this;}
    public DyeColor getPatternColor(){return ((TropicalFishBucketMeta)thing).getPatternColor();}
    public DyeColor getBodyColor(){return ((TropicalFishBucketMeta)thing).getBodyColor();}
    public TropicalFishBucketBuilder setBodyColor(DyeColor color){((TropicalFishBucketMeta)thing).setBodyColor(color); return this;}
    /**
     * Asks the meta whether it holds fish variant data, which is the same data the pattern and
     * colour getters read.
     */
    public boolean hasVariant(){return ((TropicalFishBucketMeta)thing).hasVariant();}
    /**
     * Sets only the pattern colour and returns this, so it can follow setPattern or setBodyColor
     * in any order within a chain.
     */
    public TropicalFishBucketBuilder setPatternColor(DyeColor color){((TropicalFishBucketMeta)thing).setPatternColor(color); return this;}




    @Override public String getDisplayName() {return ((TropicalFishBucketMeta)thing).getDisplayName();}
    @Override public String getLocalizedName() {return ((TropicalFishBucketMeta)thing).getLocalizedName();}
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot es) {return ((TropicalFishBucketMeta)thing).getAttributeModifiers(es);}
    public Collection<AttributeModifier> getAttributeModifiers(Attribute a) {return ((TropicalFishBucketMeta)thing).getAttributeModifiers(a);}
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {return ((TropicalFishBucketMeta)thing).getAttributeModifiers();}
    public boolean hasConflictingEnchant(Enchantment e) {return ((TropicalFishBucketMeta)thing).hasConflictingEnchant(e);}
    public boolean hasAttributeModifiers() {return ((TropicalFishBucketMeta)thing).hasAttributeModifiers();}
    /**
     * Passes the whole map to the meta as given and returns this; whether it replaces or merges
     * existing modifiers is up to the meta.
     */
    public TropicalFishBucketBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> m) {((TropicalFishBucketMeta)thing).setAttributeModifiers(m); return this;}
    public TropicalFishBucketBuilder removeAttributeModifier(Attribute a, AttributeModifier m) {((TropicalFishBucketMeta)thing).removeAttributeModifier(a, m); return this;}
    public TropicalFishBucketBuilder removeAttributeModifier(Attribute a) {((TropicalFishBucketMeta)thing).removeAttributeModifier(a); return this;}
    public TropicalFishBucketBuilder removeAttributeModifier(EquipmentSlot es) {((TropicalFishBucketMeta)thing).removeAttributeModifier(es); return this;}
    /**
     * Returns the meta's container itself, so this call ends a chain.
     */
    public CustomItemTagContainer getCustomTagContainer() {return ((TropicalFishBucketMeta)thing).getCustomTagContainer();}
    public TropicalFishBucketBuilder addAttributeModifier(Attribute a, AttributeModifier m) {((TropicalFishBucketMeta)thing).addAttributeModifier(a, m); return this;}

    /**
     * These overrides narrow the return type to this builder, so bucket methods stay reachable
     * after them in a chain.
     */
    @Override public TropicalFishBucketBuilder removeEnchant(Enchantment enchantment) {((TropicalFishBucketMeta)thing).removeEnchant(enchantment); return this;}
    @Override public boolean hasEnchant(Enchantment enchantment) {return ((TropicalFishBucketMeta)thing).hasEnchant(enchantment);}
    @Override public boolean hasCustomModelData() {return ((TropicalFishBucketMeta)thing).hasCustomModelData();}
    @Override public TropicalFishBucketBuilder removeItemFlags(ItemFlag flag) {((TropicalFishBucketMeta)thing).removeItemFlags(flag); return this;}
    @Override public List<String> getLore() {return ((TropicalFishBucketMeta)thing).getLore();}
    @Override public boolean hasDisplayName() {return ((TropicalFishBucketMeta)thing).hasDisplayName();}
    /**
     * The list is handed over unchanged; null or empty lists are left for the meta to handle.
     */
    @Override public TropicalFishBucketBuilder setLore(List<String> l) {((TropicalFishBucketMeta)thing).setLore(l); return this;}
    @Override public boolean hasLocalizedName() {return ((TropicalFishBucketMeta)thing).hasLocalizedName();}
    @Override public int getCustomModelData() {return ((TropicalFishBucketMeta)thing).getCustomModelData();}
    @Override public boolean hasEnchants() {return ((TropicalFishBucketMeta)thing).hasEnchants();}
    @Override public boolean hasLore() {return ((TropicalFishBucketMeta)thing).hasLore();}
    @Override public TropicalFishBucketBuilder addEnchant(Enchantment ench, int lvl, boolean ignoreLevelRestriction) {((TropicalFishBucketMeta)thing).addEnchant(ench, lvl, ignoreLevelRestriction); return this;}
    @Override public TropicalFishBucketBuilder setDisplayName(String s) {((TropicalFishBucketMeta)thing).setDisplayName(s); return this;}
    @Override public TropicalFishBucketBuilder setLocalizedName(String s) {((TropicalFishBucketMeta)thing).setLocalizedName(s); return this;}
    /**
     * The boxed Integer lets null reach the meta as given.
     */
    @Override public TropicalFishBucketBuilder setCustomModelData(Integer customModelData) {((TropicalFishBucketMeta)thing).setCustomModelData(customModelData); return this;}
    @Override public int getEnchantLevel(Enchantment ench) {return ((TropicalFishBucketMeta)thing).getEnchantLevel(ench);}
    @Override public TropicalFishBucketBuilder addItemFlags(ItemFlag flag) {((TropicalFishBucketMeta)thing).addItemFlags(flag); return this;}
    @Override public Map<Enchantment, Integer> getEnchants() {return ((TropicalFishBucketMeta)thing).getEnchants();}
    @Override public Set<ItemFlag> getItemFlags() {return ((TropicalFishBucketMeta)thing).getItemFlags();}
    @Override public boolean isUnbreakable() {return ((TropicalFishBucketMeta)thing).isUnbreakable();}
    @Override public TropicalFishBucketBuilder setUnbreakable(boolean unbreakable) {((TropicalFishBucketMeta)thing).setUnbreakable(unbreakable); return this;}
    @Override public boolean hasItemFlag(ItemFlag itemFlag) {return ((TropicalFishBucketMeta)thing).hasItemFlag(itemFlag);}
    @Override public TropicalFishBucketBuilder setVersion(int ver) {((TropicalFishBucketMeta)thing).setVersion(ver); return this;}
    /**
     * Serializes only the meta, so the amount stored in this builder is not in the resulting map.
     */
    @Override public Map<String, Object> serialize() {return ((TropicalFishBucketMeta)thing).serialize();}
    /**
     * Returns the meta's own data container; values written there live on the cast meta, not in a
     * builder field.
     */
    @Override public PersistentDataContainer getPersistentDataContainer(){return ((TropicalFishBucketMeta)thing).getPersistentDataContainer();}


}

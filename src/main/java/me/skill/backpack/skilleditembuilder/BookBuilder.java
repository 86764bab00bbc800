/*
 * Wraps book item metadata in a chained builder on top of ItemBuilder. Every method except
 * setAmount casts the inherited thing field to BookMeta and forwards the call. If thing is not a
 * BookMeta, each of those calls throws ClassCastException. Mutators return this so calls chain,
 * and getters read the meta at call time with nothing cached. setAmount alone writes the inherited
 * amount field and leaves the meta untouched.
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
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;

public class BookBuilder extends ItemBuilder {

    /**
     * Passes the stack to ItemBuilder and adds no check of its own, so a non-book meta only shows
     * up when a method below casts thing.
     */
    public BookBuilder(ItemStack item) {
        super(item);
    }

    /**
     * Starts from a material instead of a stack; the casts below succeed only if thing ends up a
     * BookMeta.
     */
    public BookBuilder(Material material) {
        super(material);
    }

    /**
     * Pair with getTitle to check that a title is set before reading it.
     */
    public boolean hasTitle() {
        return ((BookMeta) thing).hasTitle();
    }

    /**
     * Writes the title straight into the meta and returns this, so calls chain, e.g.
     * setTitle(t).setAuthor(a).
     */
    public BookBuilder setTitle(String title) {
        ((BookMeta) thing).setTitle(title);
        return this;
    }

    public boolean hasAuthor() {
        return ((BookMeta) thing).hasAuthor();
    }

    /**
     * Plugins are expected to check hasAuthor before reading the author.
     */
    public String getAuthor() {
        return ((BookMeta) thing).getAuthor();
    }

    public String getTitle() {
        return ((BookMeta) thing).getTitle();
    }

    public BookBuilder setAuthor(String author) {
        ((BookMeta) thing).setAuthor(author);
        return this;
    }

    /**
     * Replaces every existing page with the list's entries, in list order.
     */
    public BookBuilder setPages(List<String> pages) {
        ((BookMeta) thing).setPages(pages);
        return this;
    }

    /**
     * Single-string overload that hands one page to BookMeta's varargs setPages, so afterwards the
     * book holds exactly that one page.
     */
    public BookBuilder setPages(String page) {
        ((BookMeta) thing).setPages(page);
        return this;
    }

    /**
     * Returns BookMeta's Spigot view of this meta, which works with component-based pages rather
     * than plain strings.
     */
    public BookMeta.Spigot spigot() {
        return ((BookMeta) thing).spigot();
    }

    public boolean hasGeneration() {
        return ((BookMeta) thing).hasGeneration();
    }

    /**
     * Check hasGeneration first, since a book need not have a generation set.
     */
    public BookMeta.Generation getGeneration() {
        return ((BookMeta) thing).getGeneration();
    }

    public int getPageCount() {
        return ((BookMeta) thing).getPageCount();
    }

    public List<String> getPages() {
        return ((BookMeta) thing).getPages();
    }

    /**
     * Bukkit numbers book pages from 1, so getPage(1) is the first page. The number is forwarded
     * unchanged and must name an existing page.
     */
    public String getPage(int pageNumber) {
        return ((BookMeta) thing).getPage(pageNumber);
    }

    /**
     * Appends after the last page, unlike setPages, which discards the existing pages.
     */
    public BookBuilder addPage(String page) {
        ((BookMeta) thing).addPage(page);
        return this;
    }

    public BookBuilder setGeneration(BookMeta.Generation generation) {
        ((BookMeta) thing).setGeneration(generation);
        return this;
    }

    public boolean hasPages() {
        return ((BookMeta) thing).hasPages();
    }

    /**
     * Overwrites one page in place, using the same 1-based numbering as getPage; the page must
     * already exist.
     */
    public BookBuilder setPage(int pageNumber, String page) {
        ((BookMeta) thing).setPage(pageNumber, page);
        return this;
    }

    /**
     * The generic ItemMeta members that follow are re-declared so each goes through the BookMeta
     * cast and mutators return BookBuilder.
     */
    @Override
    public String getDisplayName() {
        return ((BookMeta) thing).getDisplayName();
    }

    @Override
    public String getLocalizedName() {
        return ((BookMeta) thing).getLocalizedName();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot) {
        return ((BookMeta) thing).getAttributeModifiers(equipmentSlot);
    }

    @Override
    public Collection<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return ((BookMeta) thing).getAttributeModifiers(attribute);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ((BookMeta) thing).getAttributeModifiers();
    }

    @Override
    public boolean hasConflictingEnchant(Enchantment enchantment) {
        return ((BookMeta) thing).hasConflictingEnchant(enchantment);
    }

    @Override
    public boolean hasAttributeModifiers() {
        return ((BookMeta) thing).hasAttributeModifiers();
    }

    /**
     * Replaces the whole modifier map at once, whereas addAttributeModifier adds one pair and the
     * removeAttributeModifier overloads drop entries by pair, by attribute or by slot.
     */
    @Override
    public BookBuilder setAttributeModifiers(Multimap<Attribute, AttributeModifier> multimap) {
        ((BookMeta) thing).setAttributeModifiers(multimap);
        return this;
    }

    @Override
    public BookBuilder removeAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BookMeta) thing).removeAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BookBuilder removeAttributeModifier(Attribute attribute) {
        ((BookMeta) thing).removeAttributeModifier(attribute);
        return this;
    }

    @Override
    public BookBuilder removeAttributeModifier(EquipmentSlot equipmentSlot) {
        ((BookMeta) thing).removeAttributeModifier(equipmentSlot);
        return this;
    }

    @Override
    public CustomItemTagContainer getCustomTagContainer() {
        return ((BookMeta) thing).getCustomTagContainer();
    }

    @Override
    public BookBuilder addAttributeModifier(Attribute attribute, AttributeModifier attributeModifier) {
        ((BookMeta) thing).addAttributeModifier(attribute, attributeModifier);
        return this;
    }

    @Override
    public BookBuilder removeEnchant(Enchantment enchantment) {
        ((BookMeta) thing).removeEnchant(enchantment);
        return this;
    }

    @Override
    public boolean hasEnchant(Enchantment enchantment) {
        return ((BookMeta) thing).hasEnchant(enchantment);
    }

    @Override
    public boolean hasCustomModelData() {
        return ((BookMeta) thing).hasCustomModelData();
    }

    @Override
    public BookBuilder removeItemFlags(ItemFlag itemFlag) {
        ((BookMeta) thing).removeItemFlags(itemFlag);
        return this;
    }

    @Override
    public List<String> getLore() {
        return ((BookMeta) thing).getLore();
    }

    @Override
    public boolean hasDisplayName() {
        return ((BookMeta) thing).hasDisplayName();
    }

    /**
     * Replaces all lore lines with the list, one entry per line.
     */
    @Override
    public BookBuilder setLore(List<String> list) {
        ((BookMeta) thing).setLore(list);
        return this;
    }

    @Override
    public boolean hasLocalizedName() {
        return ((BookMeta) thing).hasLocalizedName();
    }

    /**
     * Read this only after hasCustomModelData returns true.
     */
    @Override
    public int getCustomModelData() {
        return ((BookMeta) thing).getCustomModelData();
    }

    @Override
    public boolean hasEnchants() {
        return ((BookMeta) thing).hasEnchants();
    }

    @Override
    public boolean hasLore() {
        return ((BookMeta) thing).hasLore();
    }

    /**
     * Setting ignoreLevelRestriction to true lets the level exceed the enchantment's usual cap,
     * e.g. level 10 on an enchantment that normally stops at 5.
     */
    @Override
    public BookBuilder addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        ((BookMeta) thing).addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    @Override
    public BookBuilder setDisplayName(String name) {
        ((BookMeta) thing).setDisplayName(name);
        return this;
    }

    @Override
    public BookBuilder setLocalizedName(String name) {
        ((BookMeta) thing).setLocalizedName(name);
        return this;
    }

    /**
     * Takes a boxed Integer, so null can be passed to clear the model data.
     */
    @Override
    public BookBuilder setCustomModelData(Integer integer) {
        ((BookMeta) thing).setCustomModelData(integer);
        return this;
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        return ((BookMeta) thing).getEnchantLevel(enchantment);
    }

    @Override
    public BookBuilder addItemFlags(ItemFlag itemFlag) {
        ((BookMeta) thing).addItemFlags(itemFlag);
        return this;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return ((BookMeta) thing).getEnchants();
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return ((BookMeta) thing).getItemFlags();
    }

    @Override
    public boolean isUnbreakable() {
        return ((BookMeta) thing).isUnbreakable();
    }

    @Override
    public BookBuilder setUnbreakable(boolean unbreakable) {
        ((BookMeta) thing).setUnbreakable(unbreakable);
        return this;
    }

    @Override
    public boolean hasItemFlag(ItemFlag itemFlag) {
        return ((BookMeta) thing).hasItemFlag(itemFlag);
    }

    /**
     * Forwards the version number to the meta unchanged; the builder adds no checks.
     */
    @Override
    public BookBuilder setVersion(int version) {
        ((BookMeta) thing).setVersion(version);
        return this;
    }

    /**
     * The map comes from the meta alone, so the builder's amount is not part of it.
     */
    @Override
    public Map<String, Object> serialize() {
        return ((BookMeta) thing).serialize();
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return ((BookMeta) thing).getPersistentDataContainer();
    }

    /**
     * The only method here that does not touch the meta. The count is kept on the builder because
     * ItemMeta has no amount.
     */
    @Override
    public BookBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }

}

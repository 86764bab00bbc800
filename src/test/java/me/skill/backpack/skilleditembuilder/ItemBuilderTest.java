/*
 * Checks the generic item builder and typed builders on a server started once for the class, with
 * its output discarded. Every setter must reach the meta of the built stack. Lore lines must get
 * their prefix and wrap at a set length. build() must hand out separate copies and leave a source
 * stack untouched. A typed builder used with a material whose meta is of another kind must fail
 * with ClassCastException.
 */
package me.skill.backpack.skilleditembuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.UUID;

import me.skill.backpack.main.BackPack;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.craftbukkit.v1_18_R2.CraftServer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ItemBuilder, LorePrinter and the rules the builders rest on, on the stand-in server. */
class ItemBuilderTest {
    @BeforeAll
    static void startServer() throws ReflectiveOperationException {
        // A server must be running before the tests call Bukkit or look up the BackPack plug-in;
        // nothing reads its output.
        CraftServer.start(new PrintStream(OutputStream.nullOutputStream()));
    }

    @Test
    void itemBuilderPutsEveryPartOnTheItem() {
        // The modifier adds 2 in the main hand; the meta must return this same modifier.
        AttributeModifier modifier = new AttributeModifier(UUID.randomUUID(), "reach", 2, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND);
        // setPersistentDataContainer stores a string under a key in the BackPack plug-in's
        // namespace, as read back below.
        ItemStack item = new ItemBuilder(Material.DIAMOND_SWORD).setDisplayName("Blade").addLoreLine("sharp")
                .addEnchant(Enchantment.DAMAGE_ALL, 3, false).addItemFlags(ItemFlag.HIDE_ENCHANTS)
                .addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, modifier).setCustomModelData(7)
                .setUnbreakable(true).setPersistentDataContainer("owner", "steve").setAmount(2).build();
        ItemMeta meta = item.getItemMeta();
        assertEquals("Blade", meta.getDisplayName());
        assertEquals(List.of("sharp"), meta.getLore());
        assertEquals(3, meta.getEnchantLevel(Enchantment.DAMAGE_ALL));
        assertTrue(meta.hasItemFlag(ItemFlag.HIDE_ENCHANTS));
        // copyOf turns the returned collection into a list, so it can equal a one-element list.
        assertEquals(List.of(modifier), List.copyOf(meta.getAttributeModifiers(Attribute.GENERIC_ATTACK_DAMAGE)));
        assertEquals(7, meta.getCustomModelData());
        assertTrue(meta.isUnbreakable());
        assertEquals(2, item.getAmount());
        NamespacedKey key = new NamespacedKey(BackPack.getPlugin(BackPack.class), "owner");
        assertEquals("steve", meta.getPersistentDataContainer().get(key, PersistentDataType.STRING));
    }

    @Test
    void lorePrinterStartsEachLineWithItsPrefixAndWrapsPastTheLimit() {
        ItemBuilder builder = new ItemBuilder(Material.STONE);
        // "§7 one two" is 10 characters, so it stays one line; " three" would pass the limit.
        builder.getLorePrinter().setColorPrefix(ChatColor.GRAY).setMaxLineLength(10).print("one two three").print("four");
        // "§7 three" is 8 characters, and " four" would make 13, past the limit of 10, so four
        // gets a line of its own with the prefix again.
        assertEquals(List.of("§7 one two", "§7 three", "§7 four"), builder.build().getItemMeta().getLore());
    }

    @Test
    void eachBuildGivesAnEqualButSeparateStack() {
        ItemBuilder builder = new ItemBuilder(Material.STONE).setDisplayName("Rock");
        ItemStack first = builder.build();
        ItemStack second = builder.build();
        // Equal content in two separate objects, so renaming the builder afterwards does not reach
        // the first stack.
        assertEquals(first, second);
        assertNotSame(first, second);
        builder.setDisplayName("Pebble");
        assertEquals("Rock", first.getItemMeta().getDisplayName());
    }

    @Test
    void aBuilderCopiesItsStackAndLeavesItAlone() {
        ItemStack source = new ItemBuilder(Material.DIAMOND).setAmount(5).build();
        ItemStack built = new ItemBuilder(source).setDisplayName("Gem").build();
        assertEquals(5, built.getAmount());
        assertEquals(Material.DIAMOND, built.getType());
        // built differs from source by its name, yet source still equals a plain stack of 5
        // diamonds, so the builder changed only its own copy.
        assertNotEquals(source, built);
        assertEquals(new ItemStack(Material.DIAMOND, 5), source);
    }

    @Test
    void aTypedBuilderNeedsItsOwnMetaType() {
        Pattern pattern = new Pattern(DyeColor.RED, PatternType.CROSS);
        // The lambda covers both the constructor and the setter, so the test holds whichever of
        // them fails on the wrong meta type.
        assertThrows(ClassCastException.class, () -> new BannerBuilder(Material.STONE).addPattern(pattern));
        assertThrows(ClassCastException.class, () -> new BookBuilder(Material.WHITE_BANNER).addPage("one"));
    }
}

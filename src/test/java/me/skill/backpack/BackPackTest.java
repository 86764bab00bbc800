/*
 * Drives the backpack plug-in end to end: most tests start a new server, join Steve, who passes
 * the permission checks, and Alex, who fails them, then dispatch commands and fire interact, click
 * and close actions. They check the printed messages, the config file, the tag on backpack items
 * and the open views. Every server prints into one shared buffer, which output() drains, so each
 * assertion sees only what was printed since the last read. The config file is deleted before each
 * test, so a start either writes the defaults or reads a file the test wrote just before.
 */
package me.skill.backpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.skill.backpack.commands.CMD_BackPack;
import me.skill.backpack.main.BackPack;
import me.skill.backpack.utils.ItemConverter;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_18_R2.CraftServer;
import org.bukkit.craftbukkit.v1_18_R2.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The plug-in's command and listeners, run on the stand-in server with the real BackPack loaded from plugin.yml. */
class BackPackTest {
    /**
     * The plug-in writes its defaults to this path on start, as the defaults test reads them back
     * from it; the path is relative to the working directory.
     */
    private static final Path CONFIG = Path.of("plugins", "SkilledBackPack", "config.yml");

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private CraftServer server;
    private CraftPlayer steve;
    private CraftPlayer alex;

    /**
     * Without this, a file left by startWithConfig or by the reload test would be read by the next
     * test instead of the defaults.
     */
    @BeforeEach
    void deleteConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    private void start() throws ReflectiveOperationException {
        // Each call makes a new server and rebinds the fields, so no player or server object is
        // shared between tests.
        server = CraftServer.start(new PrintStream(output, true));
        steve = server.join("Steve", true);
        alex = server.join("Alex", false);
    }

    private void startWithConfig(int size, String name) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // For example, startWithConfig(28, "&6&lBackPack") writes inventorysize: 28, a size the
        // plug-in rejects on start; the name goes between single quotes as given, so it must
        // contain none.
        Files.writeString(CONFIG, "config:\n  inventorysize: " + size + "\n  inventoryname: '" + name + "'\n");
        start();
    }

    private String output() {
        String text = output.toString();
        // Reset after reading, so the next call returns only newer messages; the tests that
        // compare exact text depend on this.
        output.reset();
        return text;
    }

    private PlayerInteractEvent use(CraftPlayer player, int slot) {
        // Uses the item in the given slot of the player's own inventory, which is slot 0 for a
        // backpack that get just gave; the caller reads the returned event to see whether a
        // listener cancelled it.
        PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(slot));
        server.getPluginManager().callEvent(event);
        return event;
    }

    private boolean click(CraftPlayer player, int rawSlot) {
        // Clicks a raw slot of the player's currently open view and reports whether any listener
        // cancelled the click.
        InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), rawSlot);
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    private static String tag(ItemStack item) {
        // Reads the string the plug-in stores under the key backpack in its own namespace; get
        // returns null when the item has no such entry.
        NamespacedKey key = new NamespacedKey(BackPack.getPlugin(BackPack.class), "backpack");
        return item.getItemMeta().getPersistentDataContainer().get(key, PersistentDataType.STRING);
    }

    @Test
    void consoleSessionKeepsTheItemsInTheReopenedBackpack() throws Exception {
        // Each line names a sender and an action: Alex's get is refused, the give to Nobody fails,
        // and Steve's backpack is opened, given 3 diamonds in slot 0 and a stick in slot 5, closed
        // and reopened, so inv lists both items in the 54-slot default view.
        String session = "join Steve op\njoin Alex\nSteve /backpack get\nAlex /backpack get\nSteve /backpack give Nobody\n"
                + "Steve use 0\nSteve put 0 DIAMOND 3\nSteve put 5 STICK\nSteve close\nSteve use 0\nSteve inv\n";
        Main.run(new BufferedReader(new StringReader(session)), new PrintStream(output, true));
        String text = output();
        assertTrue(text.contains("[Alex] You don't have permission to do that"), text);
        assertTrue(text.contains("[Steve] This player is not online"), text);
        assertTrue(text.contains("Steve has open \"§6§lBackPack\" 54 slots: 0=DIAMOND x3 5=STICK x1\n"), text);
    }

    @Test
    void startWritesTheDefaultsAndRegistersCommandAndListeners() throws Exception {
        start();
        // The name is stored with & codes; the title checked below has them turned into § codes.
        assertEquals("config:\n  inventorysize: 54\n  inventoryname: '&6&lBackPack'\n", Files.readString(CONFIG));
        assertTrue(BackPack.getPlugin(BackPack.class).isEnabled());
        server.dispatchCommand(steve, "backpack get");
        // The use is cancelled, and it opens the backpack's view.
        assertTrue(use(steve, 0).isCancelled());
        assertEquals("§6§lBackPack", steve.getOpenInventory().getTitle());
        // With an empty argument, Steve is offered every subcommand in this order.
        assertEquals(List.of("give", "reload", "get"), server.tabComplete(steve, "backpack "));
    }

    @Test
    void aSizeThatIsNoMultipleOfNineDisablesThePlugin() throws Exception {
        startWithConfig(28, "&6&lBackPack");
        // 28 is not a multiple of nine, so the plug-in reports it on the console and disables
        // itself.
        assertEquals("[console] §cInvalid inventory size\n", output());
        assertFalse(BackPack.getPlugin(BackPack.class).isEnabled());
        server.dispatchCommand(steve, "backpack get");
        assertEquals("[Steve] Cannot execute command 'backpack' in plugin SkilledBackPack - plugin is disabled.\n", output());
        steve.getInventory().addItem(new ItemStack(Material.CHEST));
        // While the plug-in is disabled, the use is not cancelled and no view opens.
        assertFalse(use(steve, 0).isCancelled());
        assertNull(steve.getOpenInventory());
    }

    @Test
    void getGivesAPlayerABackpackAndRefusesOthers() throws Exception {
        start();
        server.dispatchCommand(steve, "backpack get");
        ItemStack backpack = steve.getInventory().getItem(0);
        assertEquals(Material.CHEST, backpack.getType());
        assertEquals("§6§lBackPack", backpack.getItemMeta().getDisplayName());
        // A new backpack carries the tag notset until its contents are first stored.
        assertEquals("notset", tag(backpack));
        // A successful get prints nothing.
        assertEquals("", output());

        server.dispatchCommand(server.getConsoleSender(), "backpack get");
        assertEquals("[console] Only players can use this command!\n", output());
        server.dispatchCommand(alex, "backpack get");
        assertTrue(output().startsWith("[Alex] You don't have permission to do that\n"));
        assertNull(alex.getInventory().getItem(0));
    }

    @Test
    void giveHandsABackpackToAnOnlinePlayer() throws Exception {
        start();
        server.dispatchCommand(server.getConsoleSender(), "backpack give Alex");
        // The receiver's message is printed before the giver's.
        assertEquals("[Alex] You received a backpack\n[console] You gave Alex a backpack\n", output());
        assertEquals("notset", tag(alex.getInventory().getItem(0)));
    }

    @Test
    void giveRefusesWithoutPermissionAnOfflineTargetAndAFullInventory() throws Exception {
        start();
        server.dispatchCommand(alex, "backpack give Steve");
        assertEquals("[Alex] You don't have permission to do that\n", output());
        server.dispatchCommand(steve, "backpack give Nobody");
        assertEquals("[Steve] This player is not online\n", output());
        // Slots 0 to 35 are filled, so give must refuse and leave slot 0 as it was.
        for (int i = 0; i < 36; i++) {
            alex.getInventory().setItem(i, new ItemStack(Material.DIRT));
        }
        server.dispatchCommand(steve, "backpack give Alex");
        assertEquals("[Steve] This player has no inventory space.\n", output());
        assertEquals(Material.DIRT, alex.getInventory().getItem(0).getType());
    }

    @Test
    void reloadReadsTheEditedConfig() throws Exception {
        start();
        // This overwrites the defaults that start() wrote; only the reload command makes the
        // plug-in use 27 slots and the name &aBag.
        Files.writeString(CONFIG, "config:\n  inventorysize: 27\n  inventoryname: '&aBag'\n");
        server.dispatchCommand(server.getConsoleSender(), "backpack reload");
        assertEquals("[console] §7Config has been reloaded\n", output());
        server.dispatchCommand(steve, "backpack get");
        use(steve, 0);
        assertEquals("§aBag", steve.getOpenInventory().getTitle());
        assertEquals(27, steve.getOpenInventory().getTopInventory().getSize());
    }

    @Test
    void tabCompletionOffersPermittedSubcommandsByPrefixAndThenPlayers() throws Exception {
        start();
        // Matching ignores case: G selects give and get, in the same order as the full list.
        assertEquals(List.of("give", "get"), server.tabComplete(steve, "backpack G"));
        // Alex holds no permission for any subcommand, so nothing is offered.
        assertEquals(List.of(), server.tabComplete(alex, "backpack "));
        // After give, online player names are matched ignoring case, so a selects Alex and not
        // Steve.
        assertEquals(List.of("Alex"), server.tabComplete(steve, "backpack give a"));
    }

    @Test
    void closingTheBackpackStoresItsContentsInThatItem() throws Exception {
        start();
        server.dispatchCommand(steve, "backpack get");
        use(steve, 0);
        // A backpack tagged notset opens empty.
        assertNull(steve.getOpenInventory().getTopInventory().getItem(0));
        steve.getOpenInventory().getTopInventory().setItem(3, new ItemStack(Material.DIAMOND, 3));
        steve.closeInventory();
        // Closing replaced notset with the stored contents, which reopening turns back into the 3
        // diamonds in slot 3.
        assertFalse(tag(steve.getInventory().getItem(0)).equals("notset"));

        use(steve, 0);
        assertEquals(new ItemStack(Material.DIAMOND, 3), steve.getOpenInventory().getTopInventory().getItem(3));
    }

    @Test
    void closingAnotherInventoryChangesNothing() throws Exception {
        start();
        server.dispatchCommand(steve, "backpack get");
        ItemStack before = steve.getInventory().getItem(0).clone();
        // This inventory has the same title as a backpack but was not opened from one, so closing
        // it must not write to the backpack in slot 0.
        Inventory chest = Bukkit.createInventory(null, 9, "§6§lBackPack");
        chest.setItem(0, new ItemStack(Material.DIAMOND));
        steve.openInventory(chest);
        steve.closeInventory();
        assertEquals(before, steve.getInventory().getItem(0));
    }

    @Test
    void aPlainChestIsLeftAlone() throws Exception {
        start();
        steve.getInventory().addItem(new ItemStack(Material.CHEST));
        // A chest without the backpack tag is not intercepted: the use goes through and no view
        // opens.
        assertFalse(use(steve, 0).isCancelled());
        assertNull(steve.getOpenInventory());
    }

    @Test
    void aStackOfBackpacksIsNotOpened() throws Exception {
        start();
        server.dispatchCommand(steve, "backpack get");
        server.dispatchCommand(steve, "backpack get");
        // The second get stacks onto slot 0, giving an amount of 2.
        assertEquals(2, steve.getInventory().getItem(0).getAmount());
        // The use is still cancelled, but it prints a message instead of opening a view.
        assertTrue(use(steve, 0).isCancelled());
        assertNull(steve.getOpenInventory());
        assertEquals("[Steve] Hold a single backpack to open it\n", output());
    }

    @Test
    void clickingTheOpenBackpackItemIsCancelled() throws Exception {
        startWithConfig(27, "&aBag");
        server.dispatchCommand(steve, "backpack get");
        steve.getInventory().setItem(1, new ItemStack(Material.STICK));
        use(steve, 0);
        InventoryView view = steve.getOpenInventory();
        // The test expects raw slot topSize to hold the backpack in slot 0 and topSize + 1 to hold
        // the stick in slot 1; only the click on the backpack is cancelled, and a click inside the
        // backpack itself is allowed.
        assertTrue(click(steve, view.getTopInventory().getSize()));
        assertFalse(click(steve, view.getTopInventory().getSize() + 1));
        assertFalse(click(steve, 0));
    }

    @Test
    void helpListsOnlyPermittedSubcommands() throws Exception {
        start();
        new CMD_BackPack().sendHelp(alex);
        // Alex gets only the usage header, while Steve gets the header and three more lines.
        assertEquals("[Alex] §7Usage:\n", output());
        new CMD_BackPack().sendHelp(steve);
        assertEquals(4, output().lines().count());
    }

    @Test
    void itemConverterKeepsSizeSlotsMetaAndPersistentData() throws Exception {
        start();
        server.dispatchCommand(steve, "backpack get");
        ItemStack item = steve.getInventory().getItem(0);
        ItemMeta meta = item.getItemMeta();
        meta.setLore(List.of("old"));
        item.setItemMeta(meta);
        // With 18 slots and the item in the last one, 17, the test checks that the size and a slot
        // beyond the first nine survive, and that an empty slot comes back as null.
        Inventory inventory = Bukkit.createInventory(null, 18);
        inventory.setItem(17, item);

        Inventory copy = ItemConverter.fromBase64(ItemConverter.toBase64(inventory));
        assertEquals(18, copy.getSize());
        assertNull(copy.getItem(0));
        // Equality covers the whole meta, so the added lore and the persistent tag both survive
        // the round trip.
        assertEquals(item, copy.getItem(17));
        assertEquals("notset", tag(copy.getItem(17)));
    }
}

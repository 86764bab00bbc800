/*
 * Builds one item with each typed builder, one helper per item, and checks that the values set
 * come back from the meta of the built stack. The last test puts all nineteen items in a 27-slot
 * inventory and checks that ItemConverter returns each one equal. The server is started once for
 * the class with its output discarded. The shared constants serve both as inputs and as expected
 * values.
 */
package me.skill.backpack.skilleditembuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import me.skill.backpack.main.BackPack;
import me.skill.backpack.utils.ItemConverter;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.craftbukkit.v1_18_R2.CraftServer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Axolotl;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TropicalFish;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.AxolotlBucketMeta;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.BlockDataMeta;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.BundleMeta;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.inventory.meta.CrossbowMeta;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.FireworkEffectMeta;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.KnowledgeBookMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.inventory.meta.SpawnEggMeta;
import org.bukkit.inventory.meta.SuspiciousStewMeta;
import org.bukkit.inventory.meta.TropicalFishBucketMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each typed builder: what it sets is on the item that build() returns. */
class TypedBuildersTest {
    /**
     * Used for the firework effect, leather, map and potion, so a single value checks four kinds
     * of meta.
     */
    private static final Color RED = Color.fromRGB(200, 30, 30);
    /**
     * Two different patterns, so the order of the addPattern calls can be checked.
     */
    private static final Pattern STRIPE = new Pattern(DyeColor.BLUE, PatternType.STRIPE_TOP);
    private static final Pattern CROSS = new Pattern(DyeColor.YELLOW, PatternType.CROSS);
    private static final FireworkEffect STAR = FireworkEffect.builder().with(FireworkEffect.Type.STAR).withColor(RED).build();
    /**
     * 600 ticks at amplifier 1; SPEED goes into both the potion and the stew.
     */
    private static final PotionEffect SPEED = new PotionEffect(PotionEffectType.SPEED, 600, 1);
    private static final PotionEffect POISON = new PotionEffect(PotionEffectType.POISON, 100, 0);
    /**
     * A location with a null world; the compass must return one equal to it.
     */
    private static final Location LODESTONE = new Location(null, 10, 64, -5);

    @BeforeAll
    static void startServer() throws ReflectiveOperationException {
        CraftServer.start(new PrintStream(OutputStream.nullOutputStream()));
    }

    @SuppressWarnings("unchecked")
    private static <M> M meta(ItemStack item) {
        return (M) item.getItemMeta();
    }

    private static NamespacedKey key(String key) {
        // Builds a new key in the BackPack plug-in's namespace on each call, so comparisons depend
        // on equality, not identity.
        return new NamespacedKey(BackPack.getPlugin(BackPack.class), key);
    }

    private static ItemStack banner() {
        return new BannerBuilder(Material.WHITE_BANNER).setBaseColor(DyeColor.RED).addPattern(STRIPE).addPattern(CROSS).build();
    }

    private static ItemStack book() {
        return new BookBuilder(Material.WRITTEN_BOOK).setTitle("Tales").setAuthor("Steve")
                .setGeneration(BookMeta.Generation.ORIGINAL).setPages("one").addPage("two").build();
    }

    private static ItemStack knowledgeBook() {
        return new KnowledgeBookBuilder(Material.KNOWLEDGE_BOOK).addRecipe(key("torch")).build();
    }

    private static ItemStack bundle() {
        return new BundleBuilder(Material.BUNDLE).addItem(new ItemStack(Material.DIRT, 3)).build();
    }

    private static ItemStack crossbow() {
        return new CrossbowBuilder(Material.CROSSBOW).addChargedProjectile(new ItemStack(Material.ARROW)).build();
    }

    private static ItemStack enchantedBook() {
        return new EnchantmentStorageBuilder(Material.ENCHANTED_BOOK).addStoredEnchant(Enchantment.MENDING, 1, false).build();
    }

    private static ItemStack firework() {
        return new FireworkBuilder(Material.FIREWORK_ROCKET).addEffect(STAR).setPower(2).build();
    }

    private static ItemStack fireworkStar() {
        return new FireworkEffectBuilder(Material.FIREWORK_STAR).setEffect(STAR).build();
    }

    private static ItemStack leatherHelmet() {
        return new LeatherArmorBuilder(Material.LEATHER_HELMET).setColor(RED).build();
    }

    private static ItemStack map() {
        return new MapBuilder(Material.FILLED_MAP).setMapId(42).setScaling(true).setLocationName("Spawn").setColor(RED).build();
    }

    private static ItemStack potion() {
        // The custom effects are added SPEED then POISON before setMainEffect names POISON.
        return new PotionBuilder(Material.POTION).setBasePotionData(new PotionData(PotionType.AWKWARD)).setColor(RED)
                .addCustomEffect(SPEED, false).addCustomEffect(POISON, false).setMainEffect(PotionEffectType.POISON).build();
    }

    private static ItemStack stew() {
        return new SuspiciousStewBuilder(Material.SUSPICIOUS_STEW).addCustomEffect(SPEED, false).build();
    }

    private static ItemStack axolotlBucket() {
        return new AxolotlBucketBuilder(Material.AXOLOTL_BUCKET).setVariant(Axolotl.Variant.GOLD).build();
    }

    private static ItemStack fishBucket() {
        return new TropicalFishBucketBuilder(Material.TROPICAL_FISH_BUCKET).setPattern(TropicalFish.Pattern.DASHER)
                .setBodyColor(DyeColor.YELLOW).setPatternColor(DyeColor.BLUE).build();
    }

    private static ItemStack spawnEgg() {
        return new SpawnEggBuilder(Material.PIG_SPAWN_EGG).setSpawnedType(EntityType.PIG).build();
    }

    private static ItemStack lantern() {
        return new BlockDataBuilder(Material.LANTERN).setBlockData(() -> Material.LANTERN).build();
    }

    private static ItemStack shulkerBox() {
        return new BlockStateBuilder(Material.SHULKER_BOX).setBlockState(() -> Material.SHULKER_BOX).build();
    }

    private static ItemStack compass() {
        return new CompassBuilder(Material.COMPASS).setLodestone(LODESTONE).setLodestoneTracked(true).build();
    }

    private static ItemStack head() {
        // The value abc is expected back under the textures key of the serialized meta.
        return ((SkullBuilder) new SkullBuilder(Material.PLAYER_HEAD).setOwnerValue("abc")).setDisplayName("Head").build();
    }

    @Test
    void bannerKeepsItsBaseColourAndPatterns() {
        BannerMeta meta = meta(banner());
        assertEquals(DyeColor.RED, meta.getBaseColor());
        // The patterns must come back in the order the builder added them, STRIPE before CROSS.
        assertEquals(List.of(STRIPE, CROSS), meta.getPatterns());
    }

    @Test
    void booksKeepTheirTextAndRecipes() {
        BookMeta book = meta(book());
        assertEquals("Tales", book.getTitle());
        assertEquals("Steve", book.getAuthor());
        assertEquals(BookMeta.Generation.ORIGINAL, book.getGeneration());
        assertEquals(List.of("one", "two"), book.getPages());
        KnowledgeBookMeta knowledge = meta(knowledgeBook());
        assertEquals(List.of(key("torch")), knowledge.getRecipes());
    }

    @Test
    void bundleAndCrossbowKeepTheStacksPutIn() {
        BundleMeta bundle = meta(bundle());
        // The stacks compare by type and amount, so both come back as put in.
        assertEquals(List.of(new ItemStack(Material.DIRT, 3)), bundle.getItems());
        CrossbowMeta crossbow = meta(crossbow());
        assertEquals(List.of(new ItemStack(Material.ARROW)), crossbow.getChargedProjectiles());
    }

    @Test
    void enchantedBookStoresItsEnchantment() {
        EnchantmentStorageMeta meta = meta(enchantedBook());
        assertEquals(Map.of(Enchantment.MENDING, 1), meta.getStoredEnchants());
        // The enchantment is stored rather than applied, so the meta has no enchantments of its
        // own.
        assertFalse(meta.hasEnchants());
    }

    @Test
    void fireworksKeepTheirEffects() {
        FireworkMeta rocket = meta(firework());
        assertEquals(List.of(STAR), rocket.getEffects());
        assertEquals(2, rocket.getPower());
        FireworkEffectMeta star = meta(fireworkStar());
        assertEquals(STAR, star.getEffect());
    }

    @Test
    void leatherAndMapKeepTheirColourAndData() {
        LeatherArmorMeta leather = meta(leatherHelmet());
        assertEquals(RED, leather.getColor());
        MapMeta map = meta(map());
        assertEquals(42, map.getMapId());
        assertTrue(map.isScaling());
        assertEquals("Spawn", map.getLocationName());
        assertEquals(RED, map.getColor());
    }

    @Test
    void potionAndStewKeepTheirEffects() {
        PotionMeta potion = meta(potion());
        assertEquals(new PotionData(PotionType.AWKWARD), potion.getBasePotionData());
        assertEquals(RED, potion.getColor());
        // The expected order, POISON then SPEED, differs from the order the effects were added,
        // because setMainEffect(POISON) moved POISON to the front.
        assertEquals(List.of(POISON, SPEED), potion.getCustomEffects());
        SuspiciousStewMeta stew = meta(stew());
        assertEquals(List.of(SPEED), stew.getCustomEffects());
    }

    @Test
    void bucketsAndEggKeepTheirCreature() {
        AxolotlBucketMeta axolotl = meta(axolotlBucket());
        assertEquals(Axolotl.Variant.GOLD, axolotl.getVariant());
        TropicalFishBucketMeta fish = meta(fishBucket());
        assertEquals(TropicalFish.Pattern.DASHER, fish.getPattern());
        assertEquals(DyeColor.YELLOW, fish.getBodyColor());
        assertEquals(DyeColor.BLUE, fish.getPatternColor());
        SpawnEggMeta egg = meta(spawnEgg());
        assertEquals(EntityType.PIG, egg.getSpawnedType());
    }

    @Test
    void blockItemsAndCompassKeepTheirBlock() {
        BlockDataMeta lantern = meta(lantern());
        // getBlockData takes a material; LANTERN is the one the builder set.
        assertEquals(Material.LANTERN, lantern.getBlockData(Material.LANTERN).getMaterial());
        BlockStateMeta box = meta(shulkerBox());
        assertEquals(Material.SHULKER_BOX, box.getBlockState().getType());
        CompassMeta compass = meta(compass());
        assertEquals(LODESTONE, compass.getLodestone());
        assertTrue(compass.isLodestoneTracked());
        // A CompassBuilder made from an existing compass stack reads the tracked flag from that
        // stack.
        assertTrue(new CompassBuilder(compass()).isLodestoneTracked());
    }

    @Test
    void headShowsTheSkinTextureAndTheOwnerName() {
        SkullMeta head = meta(head());
        // The texture value is read from the map that serialize() returns, under the key textures;
        // setOwner, by contrast, sets the name that getOwner returns.
        assertEquals("abc", head.serialize().get("textures"));
        assertEquals("Head", head.getDisplayName());
        SkullMeta owned = meta(new SkullBuilder(Material.PLAYER_HEAD).setOwner("Steve").build());
        assertEquals("Steve", owned.getOwner());
    }

    @Test
    void aBackpackStoresEveryTypedItemAsBuilt() throws IOException {
        List<ItemStack> items = List.of(banner(), book(), knowledgeBook(), bundle(), crossbow(), enchantedBook(),
                firework(), fireworkStar(), leatherHelmet(), map(), potion(), stew(), axolotlBucket(), fishBucket(),
                spawnEgg(), lantern(), shulkerBox(), compass(), head());
        Inventory inventory = Bukkit.createInventory(null, 27);
        // The items fill slots 0 to 18 in list order, and slots 19 to 26 stay empty.
        for (int i = 0; i < items.size(); i++) {
            inventory.setItem(i, items.get(i));
        }
        Inventory stored = ItemConverter.fromBase64(ItemConverter.toBase64(inventory));
        for (int i = 0; i < items.size(); i++) {
            // Equality covers the whole meta, so each typed field must survive serialization and
            // reading back.
            assertEquals(items.get(i), stored.getItem(i));
        }
    }
}

// Stand-in server, not the real one: gives each material its meta type, and none to AIR.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftItemFactory implements ItemFactory {
    @Override
    public ItemMeta getItemMeta(Material material) {
        switch (material) {
            case AIR:
                return null;
            case AXOLOTL_BUCKET:
                return new CraftMetaAxolotlBucket();
            case WHITE_BANNER, RED_BANNER:
                return new CraftMetaBanner();
            case LANTERN:
                return new CraftMetaBlockData();
            case CHEST, SHULKER_BOX:
                return new CraftMetaBlockState();
            case WRITTEN_BOOK, WRITABLE_BOOK:
                return new CraftMetaBook();
            case BUNDLE:
                return new CraftMetaBundle();
            case COMPASS:
                return new CraftMetaCompass();
            case CROSSBOW:
                return new CraftMetaCrossbow();
            case ENCHANTED_BOOK:
                return new CraftMetaEnchantmentStorage();
            case FIREWORK_ROCKET:
                return new CraftMetaFirework();
            case FIREWORK_STAR:
                return new CraftMetaFireworkEffect();
            case KNOWLEDGE_BOOK:
                return new CraftMetaKnowledgeBook();
            case LEATHER_HELMET, LEATHER_CHESTPLATE:
                return new CraftMetaLeatherArmor();
            case FILLED_MAP:
                return new CraftMetaMap();
            case POTION, SPLASH_POTION:
                return new CraftMetaPotion();
            case PLAYER_HEAD:
                return new CraftMetaSkull();
            case PIG_SPAWN_EGG:
                return new CraftMetaSpawnEgg();
            case SUSPICIOUS_STEW:
                return new CraftMetaSuspiciousStew();
            case TROPICAL_FISH_BUCKET:
                return new CraftMetaTropicalFishBucket();
            // Unlisted materials, such as other banner colours, leather boots, other spawn eggs or
            // other shulker boxes, get plain meta in this stub; the real factory gives them their
            // typed meta.
            default:
                return new CraftMetaItem();
        }
    }
}

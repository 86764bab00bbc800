// Stand-in server, not the real one: a potion's meta, with its base type, custom effects and
// colour.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.Map;

import org.bukkit.Color;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffectType;

public class CraftMetaPotion extends CraftMetaCustomEffects implements PotionMeta {
    private PotionData basePotionData;
    private Color color;

    public CraftMetaPotion() {
        super("custom-effects");
    }

    @Override
    public void setBasePotionData(PotionData data) {
        basePotionData = data;
    }

    @Override
    public PotionData getBasePotionData() {
        return basePotionData;
    }

    /** Moves the custom effect of this type to the front; false when there is none. */
    @Override
    public boolean setMainEffect(PotionEffectType type) {
        int index = indexOf(type);
        if (index < 0) {
            return false;
        }
        // CraftBukkit swaps it with the first effect, and returns false when it is first already.
        customEffects.add(0, customEffects.remove(index));
        return true;
    }

    @Override
    public boolean hasColor() {
        return color != null;
    }

    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "potion-type", basePotionData);
        put(map, "custom-color", color);
        return map;
    }
}

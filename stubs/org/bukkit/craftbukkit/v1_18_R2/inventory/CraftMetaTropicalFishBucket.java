// Stand-in server, not the real one: a tropical fish bucket's meta, with the fish's variant (its
// pattern and two colours).
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.Map;

import org.bukkit.DyeColor;
import org.bukkit.entity.TropicalFish;
import org.bukkit.inventory.meta.TropicalFishBucketMeta;

public class CraftMetaTropicalFishBucket extends CraftMetaItem implements TropicalFishBucketMeta {
    private DyeColor patternColor;
    private DyeColor bodyColor;
    private TropicalFish.Pattern pattern;

    @Override
    public DyeColor getPatternColor() {
        return patternColor;
    }

    @Override
    public void setPatternColor(DyeColor color) {
        patternColor = color;
    }

    @Override
    public DyeColor getBodyColor() {
        return bodyColor;
    }

    @Override
    public void setBodyColor(DyeColor color) {
        bodyColor = color;
    }

    @Override
    public TropicalFish.Pattern getPattern() {
        return pattern;
    }

    @Override
    public void setPattern(TropicalFish.Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean hasVariant() {
        // Each part is kept apart here, and unset ones stay null; Bukkit's server meta packs all
        // three into one variant number.
        return pattern != null || bodyColor != null || patternColor != null;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "fish-pattern", pattern);
        put(map, "fish-color", bodyColor);
        put(map, "fish-pattern-color", patternColor);
        return map;
    }
}

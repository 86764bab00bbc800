// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.inventory.meta;

import org.bukkit.DyeColor;
import org.bukkit.entity.TropicalFish;

public interface TropicalFishBucketMeta extends ItemMeta {
    DyeColor getPatternColor();
    void setPatternColor(DyeColor color);
    DyeColor getBodyColor();
    void setBodyColor(DyeColor color);
    TropicalFish.Pattern getPattern();
    void setPattern(TropicalFish.Pattern pattern);
    boolean hasVariant();
}

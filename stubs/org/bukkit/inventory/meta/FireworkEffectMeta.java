// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public interface FireworkEffectMeta extends ItemMeta {
    void setEffect(FireworkEffect effect);
    boolean hasEffect();
    FireworkEffect getEffect();
}

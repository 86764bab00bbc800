// Stand-in server, not the real one: a suspicious stew's meta, with its effects.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import org.bukkit.inventory.meta.SuspiciousStewMeta;

public class CraftMetaSuspiciousStew extends CraftMetaCustomEffects implements SuspiciousStewMeta {
    public CraftMetaSuspiciousStew() {
        super("effects");
    }
}

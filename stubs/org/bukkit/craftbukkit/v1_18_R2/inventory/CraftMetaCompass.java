// Stand-in server, not the real one: a compass's meta, with the lodestone it points to.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.Map;

import org.bukkit.Location;
import org.bukkit.inventory.meta.CompassMeta;

public class CraftMetaCompass extends CraftMetaItem implements CompassMeta {
    private Location lodestone;
    private boolean tracked;

    @Override
    public boolean hasLodestone() {
        return lodestone != null;
    }

    @Override
    public Location getLodestone() {
        return lodestone;
    }

    @Override
    public void setLodestone(Location lodestone) {
        this.lodestone = lodestone;
    }

    @Override
    public boolean isLodestoneTracked() {
        return tracked;
    }

    @Override
    public void setLodestoneTracked(boolean tracked) {
        this.tracked = tracked;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "LodestonePos", lodestone);
        put(map, "LodestoneTracked", tracked ? true : null);
        return map;
    }
}

// Stand-in server, not the real one: a spawn egg's meta, with the entity type it spawns.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.Map;

import org.bukkit.entity.EntityType;
import org.bukkit.inventory.meta.SpawnEggMeta;

public class CraftMetaSpawnEgg extends CraftMetaItem implements SpawnEggMeta {
    private EntityType spawnedType;

    @Override
    public EntityType getSpawnedType() {
        // CraftBukkit throws UnsupportedOperationException here and in setSpawnedType; this stub
        // keeps the type.
        return spawnedType;
    }

    @Override
    public void setSpawnedType(EntityType type) {
        spawnedType = type;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "entity-type", spawnedType);
        return map;
    }
}

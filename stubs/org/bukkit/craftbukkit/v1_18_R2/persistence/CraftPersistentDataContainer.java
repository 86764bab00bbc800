// Stand-in server, not the real one: an item's persistent data, keyed by namespaced key.
package org.bukkit.craftbukkit.v1_18_R2.persistence;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.meta.tags.CustomItemTagContainer;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class CraftPersistentDataContainer implements PersistentDataContainer, CustomItemTagContainer, Serializable {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
        // Keeps the value as given, without the type.toPrimitive step that Bukkit's server
        // container runs before storing.
        values.put(key.toString(), value);
    }

    @Override
    public <T, Z> boolean has(NamespacedKey key, PersistentDataType<T, Z> type) {
        return type.getPrimitiveType().isInstance(values.get(key.toString()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
        return has(key, type) ? (Z) values.get(key.toString()) : null;
    }

    public CraftPersistentDataContainer copy() {
        CraftPersistentDataContainer copy = new CraftPersistentDataContainer();
        copy.values.putAll(values);
        return copy;
    }

    public Map<String, Object> toMap() {
        return new LinkedHashMap<>(values);
    }
}

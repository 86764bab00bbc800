// Stand-in for the Bukkit API, not the real server: carries a ConfigurationSerializable object
// through Java serialization as its class name and map.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;

final class Wrapper implements Serializable {
    private final String type;
    private final LinkedHashMap<String, Object> map;

    Wrapper(ConfigurationSerializable object) {
        this.type = object.getClass().getName();
        this.map = new LinkedHashMap<>(object.serialize());
    }

    /** Calls the class's static deserialize(Map). */
    Object deserialize() throws IOException {
        try {
            // Bukkit also accepts valueOf(Map) or a Map constructor.
            return Class.forName(type).getMethod("deserialize", Map.class).invoke(null, map);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IOException("Cannot deserialize " + type, e);
        }
    }
}

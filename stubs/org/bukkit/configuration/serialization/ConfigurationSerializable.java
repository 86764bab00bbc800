// Stand-in for the Bukkit API, not the real server: an object that reports itself as a map.
package org.bukkit.configuration.serialization;

import java.util.Map;

public interface ConfigurationSerializable {
    Map<String, Object> serialize();
}

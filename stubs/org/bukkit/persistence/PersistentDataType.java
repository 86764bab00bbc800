// Stand-in for the Bukkit API, not the real server: the STRING type alone.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {
    PersistentDataType<String, String> STRING = () -> String.class;

    Class<T> getPrimitiveType();
}

// Stand-in for the Bukkit API, not the real server: an object stream that also writes
// ConfigurationSerializable objects such as item stacks.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import org.bukkit.configuration.serialization.ConfigurationSerializable;

public class BukkitObjectOutputStream extends ObjectOutputStream {
    public BukkitObjectOutputStream(OutputStream out) throws IOException {
        super(out);
        enableReplaceObject(true);
    }

    @Override
    protected Object replaceObject(Object obj) throws IOException {
        if (obj instanceof ConfigurationSerializable object && !(obj instanceof Serializable)) {
            return new Wrapper(object);
        }
        return super.replaceObject(obj);
    }
}

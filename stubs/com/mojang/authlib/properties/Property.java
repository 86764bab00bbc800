// Stand-in for Mojang's authlib, not the real library: a named value of a profile, such as its
// skin's "textures".
package com.mojang.authlib.properties;

import java.io.Serializable;
import java.util.Objects;

public class Property implements Serializable {
    private final String name;
    private final String value;

    /**
     * Unlike authlib's Property, this stub has no signature, only a name and a value.
     */
    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Property other && name.equals(other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}

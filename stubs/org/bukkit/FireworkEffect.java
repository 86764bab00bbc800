// Stand-in for the Bukkit API, not the real server: a firework burst's type and colours, compared
// by value.
package org.bukkit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FireworkEffect implements Serializable {
    public enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

    private final Type type;
    private final List<Color> colors;

    private FireworkEffect(Type type, List<Color> colors) {
        this.type = type;
        this.colors = colors;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Type type = Type.BALL;
        private final List<Color> colors = new ArrayList<>();

        private Builder() {
        }

        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        public Builder withColor(Color color) {
            colors.add(color);
            return this;
        }

        public FireworkEffect build() {
            // Builds even with no colour added, unlike Bukkit, whose build throws
            // IllegalArgumentException when the colour list is empty.
            return new FireworkEffect(type, List.copyOf(colors));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FireworkEffect other && type == other.type && colors.equals(other.colors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, colors);
    }

    @Override
    public String toString() {
        return "FireworkEffect{" + type + " " + colors + "}";
    }
}

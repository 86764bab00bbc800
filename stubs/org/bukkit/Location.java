// Stand-in for the Bukkit API, not the real server: a point in a world, compared by value.
package org.bukkit;

import java.io.Serializable;
import java.util.Objects;

public class Location implements Serializable {
    private final World world;
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Location other && Objects.equals(world, other.world)
                && x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(world, x, y, z);
    }

    @Override
    public String toString() {
        return "Location{" + x + "," + y + "," + z + "}";
    }
}

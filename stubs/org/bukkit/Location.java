// Stand-in for the Bukkit API: a block position in a world, equal for the same world and coordinates.
package org.bukkit;

public record Location(World world, int x, int y, int z) {
    public World getWorld() {
        return world;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}

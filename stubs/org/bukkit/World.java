// Stand-in for the Bukkit API: the blocks that are set, air elsewhere; sounds are printed.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {
    private final Map<Location, Material> blocks = new HashMap<>();

    public Material getType(Location location) {
        return blocks.getOrDefault(location, Material.AIR);
    }

    public void setType(Location location, Material type) {
        blocks.put(location, type);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }
}

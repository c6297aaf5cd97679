// Stand-in for the Bukkit API: a player whose view and hand the host sets.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private final Location location;
    /** Host side: the block looked at (null: the sky) and the item in the main hand (null: none). */
    public Location target;
    public ItemStack hand;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /** The block looked at, or null when that is air or more than maxDistance blocks away. */
    public Block getTargetBlockExact(int maxDistance) {
        if (target == null) return null;
        int dx = target.x() - location.x(), dy = target.y() - location.y(), dz = target.z() - location.z();
        Block block = new Block(target);
        if (block.getType() == Material.AIR || Math.sqrt(dx * dx + dy * dy + dz * dz) > maxDistance) return null;
        return block;
    }

    public void openInventory(Inventory inventory) {
        System.out.println("[" + name + "] opens " + inventory);
    }
}

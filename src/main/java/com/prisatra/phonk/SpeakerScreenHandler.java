/*
 * Builds a 27-slot chest-style inventory that shows one speaker's power, volume, track and bass
 * boost as named items, with colored wool for the on/off states, and opens it for a player. It
 * only reads SpeakerBlockEntity, so the items are a snapshot of the values at the moment of
 * opening.
 */
package com.prisatra.phonk;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SpeakerScreenHandler {

    public static void openGUI(Player player, Location speakerLocation) {
        // A null holder means no block or entity owns this inventory; 27 slots make three rows of
        // nine.
        Inventory gui = Bukkit.createInventory(null, 27, "§6Speaker Control");

        // Green wool when on, red when off; querying a never-used location creates its default
        // entry.
        ItemStack powerItem = new ItemStack(SpeakerBlockEntity.isOn(speakerLocation) ? Material.GREEN_WOOL : Material.RED_WOOL);
        ItemMeta powerMeta = powerItem.getItemMeta();
        powerMeta.setDisplayName("§aPower: " + (SpeakerBlockEntity.isOn(speakerLocation) ? "ON" : "OFF"));
        powerItem.setItemMeta(powerMeta);
        // Slots 10, 12, 14 and 16 lie in the middle row, which starts at slot 9, with an empty
        // slot between each pair of items.
        gui.setItem(10, powerItem);

        ItemStack volumeItem = new ItemStack(Material.NOTE_BLOCK);
        ItemMeta volumeMeta = volumeItem.getItemMeta();
        volumeMeta.setDisplayName("§bVolume: " + SpeakerBlockEntity.getVolume(speakerLocation));
        volumeItem.setItemMeta(volumeMeta);
        gui.setItem(12, volumeItem);

        ItemStack trackItem = new ItemStack(Material.MUSIC_DISC_13);
        ItemMeta trackMeta = trackItem.getItemMeta();
        trackMeta.setDisplayName("§eTrack: " + SpeakerBlockEntity.getCurrentTrack(speakerLocation));
        trackItem.setItemMeta(trackMeta);
        gui.setItem(14, trackItem);

        ItemStack bassItem = new ItemStack(SpeakerBlockEntity.isBassBoost(speakerLocation) ? Material.ORANGE_WOOL : Material.WHITE_WOOL);
        ItemMeta bassMeta = bassItem.getItemMeta();
        bassMeta.setDisplayName("§6Bass Boost: " + (SpeakerBlockEntity.isBassBoost(speakerLocation) ? "ON" : "OFF"));
        bassItem.setItemMeta(bassMeta);
        gui.setItem(16, bassItem);

        // Opening this inventory replaces whatever inventory view the player had open.
        player.openInventory(gui);
    }
}

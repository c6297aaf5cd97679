/*
 * Builds two named item stacks, a jukebox speaker and a stick remote, each with a colored display
 * name and one lore line. It stores them in static fields for other code to hand out.
 */
package com.prisatra.phonk;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class ModItems {
    /**
     * Both fields stay null until register runs, which PhonkMod.onEnable does once at startup.
     */
    public static ItemStack SPEAKER_ITEM;
    public static ItemStack SPEAKER_REMOTE;

    public static void register(JavaPlugin plugin) {
        SPEAKER_ITEM = new ItemStack(Material.JUKEBOX);
        ItemMeta speakerMeta = SPEAKER_ITEM.getItemMeta();
        // The § prefixes are Minecraft formatting codes that set text color. The name and lore
        // only reach the stack once setItemMeta is called.
        speakerMeta.setDisplayName("§6Phonk Speaker");
        speakerMeta.setLore(Arrays.asList("§7Place this to create a speaker block"));
        SPEAKER_ITEM.setItemMeta(speakerMeta);

        SPEAKER_REMOTE = new ItemStack(Material.STICK);
        ItemMeta remoteMeta = SPEAKER_REMOTE.getItemMeta();
        remoteMeta.setDisplayName("§6Speaker Remote");
        remoteMeta.setLore(Arrays.asList("§7Right-click to control speakers"));
        SPEAKER_REMOTE.setItemMeta(remoteMeta);

        PhonkMod.LOGGER.info("Items registered");
    }
}

/*
 * Treats the vanilla jukebox as the speaker block; register only logs.
 */
package com.prisatra.phonk;

import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

public class ModBlocks {
    /**
     * SpeakerBlockEntity.isSpeakerBlock tests Material.JUKEBOX directly, so changing this constant
     * alone does not change which blocks count as speakers.
     */
    public static final Material SPEAKER_BLOCK = Material.JUKEBOX;

    public static void register(JavaPlugin plugin) {
        PhonkMod.LOGGER.info("Speaker block registered (using JUKEBOX)");
    }
}

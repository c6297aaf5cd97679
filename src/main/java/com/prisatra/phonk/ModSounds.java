/*
 * Names the speaker's sounds by pointing each one at a vanilla note block sound; register only
 * logs.
 */
package com.prisatra.phonk;

import org.bukkit.Sound;
import org.bukkit.plugin.java.JavaPlugin;

public class ModSounds {
    public static final Sound SPEAKER_SOUND = Sound.BLOCK_NOTE_BLOCK_BASS;

    /**
     * SpeakerBlockEntity.TRACKS lists the five track sounds in this order, so track 0 is ACIDO_III
     * and track 4 is VACUO_SLOWED; ACIDO_III and SPEAKER_SOUND share the bass sound.
     */
    public static final Sound ACIDO_III = Sound.BLOCK_NOTE_BLOCK_BASS;

    public static final Sound MONTAGEM_ALQUIMIA = Sound.BLOCK_NOTE_BLOCK_SNARE;

    public static final Sound MONTAGEM_FUEGO = Sound.BLOCK_NOTE_BLOCK_HAT;

    public static final Sound PHONKY_TOWN = Sound.BLOCK_NOTE_BLOCK_PLING;

    public static final Sound VACUO_SLOWED = Sound.BLOCK_NOTE_BLOCK_BELL;

    public static void register(JavaPlugin plugin) {
        PhonkMod.LOGGER.info("Sounds registered");
    }
}

/*
 * Keeps per-location speaker settings in a static in-memory map and offers static getters and
 * mutators over them, each creating default settings on first access. Commands and the control
 * inventory read and change these settings. playSound uses them to play one note block sound at
 * the block, then blocks further plays for 200 ticks through a scheduled task that clears a flag.
 */
package com.prisatra.phonk;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class SpeakerBlockEntity {

    /**
     * Keyed by block Location, so lookups rely on Location equality; nothing in this class removes
     * entries, even after the block is broken.
     */
    private static final Map<Location, SpeakerData> SPEAKER_DATA = new HashMap<>();

    /**
     * Defaults are off, volume 5, no bass boost or lights, not playing, track 0. playing is the
     * cooldown flag set and cleared by playSound.
     */
    public static class SpeakerData {
        public boolean on = false;
        public int volume = 5;
        public boolean bassBoost = false;
        public boolean lights = false;
        public boolean playing = false;
        public int currentTrack = 0;
    }

    /**
     * currentTrack indexes this array, and nextTrack wraps modulo its length of five.
     */
    private static final Sound[] TRACKS = {
            ModSounds.ACIDO_III,
            ModSounds.MONTAGEM_ALQUIMIA,
            ModSounds.MONTAGEM_FUEGO,
            ModSounds.PHONKY_TOWN,
            ModSounds.VACUO_SLOWED
    };

    /**
     * Looks up or creates the entry, so every getter also inserts defaults; isOn on a never-used
     * jukebox returns false and leaves a new entry behind.
     */
    public static SpeakerData getData(Location location) {
        return SPEAKER_DATA.computeIfAbsent(location, k -> new SpeakerData());
    }

    public static void toggleOn(Location location) {
        SpeakerData data = getData(location);
        data.on = !data.on;
    }

    public static void setVolume(Location location, int vol) {
        SpeakerData data = getData(location);
        // Clamps to 0..10, so 15 becomes 10 and -3 becomes 0.
        data.volume = Math.max(0, Math.min(10, vol));
    }

    public static void toggleBassBoost(Location location) {
        SpeakerData data = getData(location);
        data.bassBoost = !data.bassBoost;
    }

    public static void toggleLights(Location location) {
        SpeakerData data = getData(location);
        data.lights = !data.lights;
    }

    public static void nextTrack(Location location) {
        SpeakerData data = getData(location);
        // Cycles 0,1,2,3,4 and then back to 0: from 4, (4+1)%5 gives 0.
        data.currentTrack = (data.currentTrack + 1) % TRACKS.length;
    }

    public static boolean isOn(Location location) {
        return getData(location).on;
    }

    public static int getVolume(Location location) {
        return getData(location).volume;
    }

    public static boolean isBassBoost(Location location) {
        return getData(location).bassBoost;
    }

    public static boolean isLights(Location location) {
        return getData(location).lights;
    }

    public static int getCurrentTrack(Location location) {
        return getData(location).currentTrack;
    }

    public static void playSound(Location location, Player player) {
        SpeakerData data = getData(location);
        // Returns silently when the world is null, the speaker is off, or an earlier play is still
        // in its cooldown; the entry already exists by this point.
        if (location.getWorld() == null || !data.on || data.playing) return;

        data.playing = true;
        // Maps volume 0..10 onto 0.0..1.0, so 5 gives 0.5; pitch stays at 1.0.
        float vol = data.volume / 10.0f;
        Sound sound = TRACKS[data.currentTrack];

        location.getWorld().playSound(location, sound, vol, 1.0f);

        // Block replaying until 200 ticks have passed
        new BukkitRunnable() {
            @Override
            public void run() {
                // Runs 200 ticks later, about 10 seconds at 20 ticks per second, and only clears
                // the cooldown. Scheduling needs PhonkMod.getInstance() to be non-null, so the
                // plugin must be enabled.
                data.playing = false;
            }
        }.runTaskLater(PhonkMod.getInstance(), 200L);

        if (player != null) {
            // Reports the zero-based track index rather than a name; pass a null player to play
            // without a message.
            player.sendMessage("§6Playing track: " + data.currentTrack);
        }
    }

    /**
     * Any jukebox counts as a speaker, including ones that were not placed from the custom item.
     */
    public static boolean isSpeakerBlock(Block block) {
        return block.getType() == Material.JUKEBOX;
    }
}

// Stand-in for the Bukkit API: the materials the plug-in and the console use.
package org.bukkit;

public enum Material {
    AIR, JUKEBOX, NOTE_BLOCK, STICK, GREEN_WOOL, RED_WOOL, ORANGE_WOOL, WHITE_WOOL, MUSIC_DISC_13
}

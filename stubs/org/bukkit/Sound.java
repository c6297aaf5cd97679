// Stand-in for the Bukkit API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_BLOCK_BASS, BLOCK_NOTE_BLOCK_SNARE, BLOCK_NOTE_BLOCK_HAT, BLOCK_NOTE_BLOCK_PLING, BLOCK_NOTE_BLOCK_BELL
}

package com.prisatra.phonk;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Right-clicking a speaker with the remote plays its track and opens its Speaker Control screen.
 */
public class RemoteConnectionListener implements Listener {

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Block block = event.getClickedBlock();
        // The remote is known by its material, as any jukebox counts as a speaker.
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK || !SpeakerBlockEntity.isSpeakerBlock(block)
                || event.getMaterial() != ModItems.SPEAKER_REMOTE.getType()) return;

        SpeakerBlockEntity.playSound(block.getLocation(), event.getPlayer());
        SpeakerScreenHandler.openGUI(event.getPlayer(), block.getLocation());
    }
}

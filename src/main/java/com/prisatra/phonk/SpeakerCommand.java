/*
 * Handles /speaker. A player looks at a jukebox within five blocks, and a subcommand toggles
 * power, sets volume, advances the track or toggles bass boost. Each subcommand changes that
 * block's entry in SpeakerBlockEntity and echoes the new value. With no arguments it prints help;
 * senders that are not players are refused.
 */
package com.prisatra.phonk;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpeakerCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The console and command blocks have no line of sight, so they are rejected before the
        // target lookup.
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cThis command can only be used by players!");
            return true;
        }

        Player player = (Player) sender;

        // Help comes before the target check, so it works without looking at a speaker.
        if (args.length == 0) {
            player.sendMessage("§6Speaker Commands:");
            player.sendMessage("§e/speaker toggle §7- Turn speaker on/off");
            player.sendMessage("§e/speaker volume <0-10> §7- Set volume");
            player.sendMessage("§e/speaker track §7- Next track");
            player.sendMessage("§e/speaker bass §7- Toggle bass boost");
            return true;
        }

        // Traces up to 5 blocks and returns null when no block is within range.
        Block targetBlock = player.getTargetBlockExact(5);

        if (targetBlock == null || !SpeakerBlockEntity.isSpeakerBlock(targetBlock)) {
            player.sendMessage("§cYou must be looking at a speaker block!");
            return true;
        }

        Location location = targetBlock.getLocation();

        // Matching is case-insensitive, so "TOGGLE" and "Toggle" both reach the first case.
        switch (args[0].toLowerCase()) {
            case "toggle":
                SpeakerBlockEntity.toggleOn(location);
                player.sendMessage("§aSpeaker " + (SpeakerBlockEntity.isOn(location) ? "turned ON" : "turned OFF"));
                break;

            case "volume":
                // A missing value returns early and leaves the speaker unchanged.
                if (args.length < 2) {
                    player.sendMessage("§cUsage: /speaker volume <0-10>");
                    return true;
                }
                try {
                    int vol = Integer.parseInt(args[1]);
                    SpeakerBlockEntity.setVolume(location, vol);
                    // Echoes the stored value so the clamp is visible: "/speaker volume 42"
                    // reports 10.
                    player.sendMessage("§aVolume set to: " + SpeakerBlockEntity.getVolume(location));
                } catch (NumberFormatException e) {
                    // Input that is not a number, such as "loud", leaves the volume unchanged.
                    player.sendMessage("§cInvalid volume! Use 0-10");
                }
                break;

            case "track":
                SpeakerBlockEntity.nextTrack(location);
                // Shows the zero-based index; from track 4 this wraps to 0.
                player.sendMessage("§aSwitched to track: " + SpeakerBlockEntity.getCurrentTrack(location));
                break;

            case "bass":
                SpeakerBlockEntity.toggleBassBoost(location);
                player.sendMessage("§aBass boost " + (SpeakerBlockEntity.isBassBoost(location) ? "enabled" : "disabled"));
                break;

            default:
                // Any other word, such as "lights", gets only this message and changes no state.
                player.sendMessage("§cUnknown command! Use /speaker for help");
                break;
        }

        // Returning true stops Bukkit from also sending the usage text from the plugin descriptor.
        return true;
    }
}

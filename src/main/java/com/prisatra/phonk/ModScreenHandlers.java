/*
 * Registration hook that only logs; the control inventory is built by
 * SpeakerScreenHandler.openGUI.
 */
package com.prisatra.phonk;

import org.bukkit.plugin.java.JavaPlugin;

public class ModScreenHandlers {
    public static void register(JavaPlugin plugin) {
        PhonkMod.LOGGER.info("Screen handlers registered");
    }
}

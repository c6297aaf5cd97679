/*
 * Registration hook that only writes a log line and creates nothing.
 */
package com.prisatra.phonk;

import org.bukkit.plugin.java.JavaPlugin;

public class ModBlockEntities {
    public static void register(JavaPlugin plugin) {
        PhonkMod.LOGGER.info("Block entities registered");
    }
}

/*
 * Plugin entry point. On enable it stores itself in a static field, runs the five registration
 * hooks, registers an event listener and attaches the speaker command executor. On disable it
 * clears the field.
 */
package com.prisatra.phonk;

import org.bukkit.plugin.java.JavaPlugin;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhonkMod extends JavaPlugin {

    /**
     * Read through getInstance, for example to schedule tasks; it is null before onEnable and
     * after onDisable.
     */
    private static PhonkMod instance;
    public static final String MOD_ID = "phonkmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onEnable() {
        // Set first so the registration steps, and anything scheduled later, can reach the plugin
        // through getInstance.
        instance = this;

        ModBlocks.register(this);
        ModItems.register(this);
        ModSounds.register(this);
        ModBlockEntities.register(this);
        ModScreenHandlers.register(this);

        getServer().getPluginManager().registerEvents(new RemoteConnectionListener(), this);

        // getCommand returns null when "speaker" is not declared in the plugin descriptor, so that
        // entry must exist or enabling fails here.
        getCommand("speaker").setExecutor(new SpeakerCommand());

        LOGGER.info("Phonk Mod loaded!");
    }

    @Override
    public void onDisable() {
        instance = null;
        LOGGER.info("Phonk Mod unloaded!");
    }

    public static PhonkMod getInstance() {
        return instance;
    }
}

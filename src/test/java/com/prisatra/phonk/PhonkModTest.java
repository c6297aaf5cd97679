/*
 * Runs the plug-in end to end through console lines and checks its effects as printed text.
 * start() gives each test a new Server, which loads the plug-in anew, and sends standard output
 * and error into one buffer, so chat messages, played sounds and opened screens can all be
 * searched as strings. run() clears that buffer before feeding its lines, so each call returns
 * only what those lines printed. loadsAndUnloads reads the buffer without clearing it, so it still
 * holds the start-up log. Lines that start with a slash are sent as Steve, the rest as the
 * console.
 */
package com.prisatra.phonk;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the plug-in as the stand-in server loads it from plugin.yml; Steve looks at a jukebox 3 blocks away. */
class PhonkModTest {
    /**
     * The real streams are kept so restore() can put them back; otherwise later output would keep
     * going into a buffer that nothing reads.
     */
    private static final PrintStream OUT = System.out, ERR = System.err;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Output and error share one stream, so messages from both are kept in the order they were
        // printed.
        PrintStream capture = new PrintStream(buffer, true, StandardCharsets.UTF_8);
        System.setOut(capture);
        System.setErr(capture);
        // The constructor already runs onEnable, so the load messages are in the buffer before any
        // run() call.
        server = new Server();
        // Steve stands at 0 64 0, so this jukebox is well inside the 5-block reach that the click
        // line uses.
        server.run("setblock 3 64 0 JUKEBOX");
        server.run("look 3 64 0");
    }

    @AfterEach
    void restore() {
        System.setOut(OUT);
        System.setErr(ERR);
    }

    private String run(String... lines) throws Exception {
        buffer.reset();
        for (String line : lines) server.run(line);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    @Test
    void loadsAndUnloads() throws Exception {
        // The buffer has not been reset yet, so it still holds what the plug-in printed while
        // loading.
        String log = buffer.toString(StandardCharsets.UTF_8);
        for (String line : new String[] {"Speaker block registered (using JUKEBOX)", "Items registered", "Sounds registered",
                "Block entities registered", "Screen handlers registered", "Phonk Mod loaded!"}) {
            assertTrue(log.contains(line), line);
        }
        assertTrue(run("stop").contains("Phonk Mod unloaded!"));
        // After stop has called onDisable, the plug-in's static instance is expected to be
        // cleared.
        assertNull(PhonkMod.getInstance());
    }

    @Test
    void helpListsTheCommands() throws Exception {
        String help = run("/speaker");
        assertTrue(help.contains("Speaker Commands:"));
        for (String command : new String[] {"toggle", "volume <0-10>", "track", "bass"}) {
            assertTrue(help.contains("/speaker " + command + " §7- "), command);
        }
    }

    @Test
    void refusesTheConsole() throws Exception {
        // Without the leading slash the line goes to the console sender, which is refused, and the
        // jukebox must stay off.
        assertTrue(run("speaker toggle").contains("[Console] §cThis command can only be used by players!"));
        assertFalse(SpeakerBlockEntity.isOn(new Location(server.world, 3, 64, 0)));
    }

    @Test
    void needsASpeakerInSight() throws Exception {
        // Three failures are expected: a note block is not a speaker, 0 64 -3 is air so nothing is
        // targeted, and the jukebox at 0 64 -9, nine blocks away, is refused as well.
        String out = run("setblock 0 64 3 NOTE_BLOCK", "look 0 64 3", "/speaker toggle", "look 0 64 -3", "/speaker toggle",
                "setblock 0 64 -9 JUKEBOX", "look 0 64 -9", "/speaker toggle");
        // The limit -1 keeps trailing empty pieces, so three matches always give four pieces and a
        // count of 3, even when a match ends the text.
        assertEquals(3, out.split("You must be looking at a speaker block!", -1).length - 1);
        assertFalse(SpeakerBlockEntity.isOn(new Location(server.world, 0, 64, -9)));
    }

    @Test
    void togglesPower() throws Exception {
        assertTrue(run("/speaker toggle").contains("Speaker turned ON"));
        assertTrue(run("/speaker toggle").contains("Speaker turned OFF"));
    }

    @Test
    void setsAndClampsVolume() throws Exception {
        assertTrue(run("/speaker volume 7").contains("Volume set to: 7"));
        // Out-of-range values are clamped, not rejected: 42 becomes 10 and -3 becomes 0.
        assertTrue(run("/speaker volume 42").contains("Volume set to: 10"));
        assertTrue(run("/speaker volume -3").contains("Volume set to: 0"));
        assertTrue(run("/speaker volume loud").contains("Invalid volume! Use 0-10"));
        assertTrue(run("/speaker volume").contains("Usage: /speaker volume <0-10>"));
    }

    @Test
    void nextTrackWrapsAfterTheFifth() throws Exception {
        // The track starts at 0, so five presses give 1, 2, 3 and 4 and then wrap to 0.
        for (int track : new int[] {1, 2, 3, 4, 0}) {
            assertTrue(run("/speaker track").contains("Switched to track: " + track));
        }
    }

    @Test
    void togglesBassBoostWhateverTheCase() throws Exception {
        assertTrue(run("/speaker bass").contains("Bass boost enabled"));
        // The upper-case form reaches the same subcommand and flips the boost back off.
        assertTrue(run("/speaker BASS").contains("Bass boost disabled"));
    }

    @Test
    void refusesAnUnknownSubcommand() throws Exception {
        assertTrue(run("/speaker dance").contains("Unknown command! Use /speaker for help"));
    }

    @Test
    void speakersKeepTheirOwnState() throws Exception {
        run("/speaker toggle", "/speaker track", "/speaker bass", "setblock 0 64 -4 JUKEBOX", "look 0 64 -4");
        // A jukebox touched for the first time starts from the defaults, so it answers just as the
        // first one did.
        assertTrue(run("/speaker toggle", "/speaker track", "/speaker bass")
                .contains("turned ON\n[Steve] §aSwitched to track: 1\n[Steve] §aBass boost enabled"));
        // The first speaker kept its own track 1, so stepping it gives 2.
        assertTrue(run("look 3 64 0", "/speaker track").contains("track: 2"));
    }

    @Test
    void remotePlaysTheTrackOnceEvery200TicksAndOpensTheScreen() throws Exception {
        // STICK is held because the test treats it as the remote's material.
        run("/speaker toggle", "/speaker volume 10", "/speaker track", "/speaker bass", "hold STICK");
        String out = run("click");
        // Volume 10 is played at 1.0.
        assertTrue(out.contains("sound BLOCK_NOTE_BLOCK_SNARE at 3 64 0 volume 1.0 pitch 1.0\n[Steve] §6Playing track: 1"));
        assertTrue(out.contains("opens §6Speaker Control (27 slots)\n  slot 10: GREEN_WOOL §aPower: ON\n"
                + "  slot 12: NOTE_BLOCK §bVolume: 10\n  slot 14: MUSIC_DISC_13 §eTrack: 1\n  slot 16: ORANGE_WOOL §6Bass Boost: ON"));
        // A second click in the same tick stays silent, as does one after 199 ticks; the track
        // plays again only once 200 ticks have passed.
        assertFalse(run("click").contains("sound"));
        assertFalse(run("wait 199", "click").contains("sound"));
        assertTrue(run("wait 1", "click").contains("sound"));
    }

    @Test
    void remoteOnASpeakerThatIsOffOnlyOpensTheScreenAndOtherItemsDoNothing() throws Exception {
        String out = run("hold STICK", "click");
        assertFalse(out.contains("sound"));
        assertTrue(out.contains("slot 10: RED_WOOL §aPower: OFF"));
        run("/speaker toggle");
        // With a note block or an empty hand, whose material is AIR, a click must print nothing,
        // not even the screen.
        assertEquals("", run("hold NOTE_BLOCK", "click", "hold AIR", "click"));
    }
}

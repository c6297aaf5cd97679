// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, routes commands
// and events to it, counts ticks, and is driven by console lines (the README lists them).
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class instead builds the plug-in from plugin.yml itself
 * and is driven by console lines.
 */
public class Server {
    public final World world = new World();
    public final Player steve = new Player("Steve", new Location(world, 0, 64, 0));
    private final CommandSender console = message -> System.out.println("[Console] " + message);
    private final PluginManager pluginManager = new PluginManager();
    /**
     * Tasks are keyed by their Runnable, so scheduling the same one twice keeps only the later
     * time, where Bukkit refuses a BukkitRunnable that is already scheduled.
     */
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private final JavaPlugin plugin;
    private long tick;

    @SuppressWarnings("unchecked")
    public Server() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet());
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void schedule(Runnable task, long delay) {
        tasks.put(task, tick + delay);
    }

    /** Runs one console line; false after stop. */
    public boolean run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "setblock" -> world.setType(location(words), Material.valueOf(words[4]));
            case "look" -> steve.target = location(words);
            case "hold" -> steve.hand = words[1].equals("AIR") ? null : new ItemStack(Material.valueOf(words[1]));
            case "click" -> {
                Block block = steve.getTargetBlockExact(5);
                if (block != null) {
                    pluginManager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, steve.hand, block));
                }
            }
            case "wait" -> {
                for (long end = tick + Long.parseLong(words[1]); tick < end; ) {
                    tick++;
                    List<Runnable> due = tasks.keySet().stream().filter(task -> tasks.get(task) <= tick).toList();
                    due.forEach(task -> { tasks.remove(task); task.run(); });
                }
            }
            case "stop" -> {
                plugin.onDisable();
                return false;
            }
            default -> dispatch(words[0].startsWith("/") ? steve : console, words);
        }
        return true;
    }

    private Location location(String[] words) {
        return new Location(world, Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private void dispatch(CommandSender sender, String[] words) {
        String label = words[0].replaceFirst("^/", "");
        Command command = plugin.getCommand(label);
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command: " + label);
        } else {
            command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            try {
                if (!line.isBlank() && !server.run(line)) return;
            } catch (RuntimeException e) {
                System.out.println("Bad line: " + e);
            }
        }
        server.run("stop");
    }
}

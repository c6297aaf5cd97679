// Stand-in for the Bukkit API: a plug-in that org.bukkit.Server creates from plugin.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private Server server;
    private final Map<String, Command> commands = new HashMap<>();

    /** Host side: hands the plug-in its server and the commands that plugin.yml declares. */
    public void init(Server server, Set<String> commandNames) {
        this.server = server;
        commandNames.forEach(name -> commands.put(name, new Command()));
    }

    public Server getServer() {
        return server;
    }

    /** Null for a command that plugin.yml does not declare. */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}

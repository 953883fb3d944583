// Stand-in for Bukkit's Server (server API, not shipped in the plug-in jar). Its version text is
// a setting of the host; commands that no plug-in registered are only logged on its output.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    public final PrintStream out;
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    public final World world = new World();
    private final String version;
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    /**
     * Runs the task at once and returns null, while Bukkit's scheduler runs tasks on later ticks
     * and returns a task handle.
     */
    private final BukkitScheduler scheduler = (plugin, task) -> {
        task.run();
        return null;
    };

    public Server(String version, PrintStream out) {
        this.version = version;
        this.out = out;
    }

    public String getVersion() {
        return version;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            out.println("[server] " + sender.getName() + " issued server command: /" + commandLine);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}

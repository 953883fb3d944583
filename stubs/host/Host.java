// The stand-in server's console: it does what a Bukkit server does for BlockCmds. It loads
// plugin.yml from the classpath, creates and enables the plug-in in <dir>/plugins/BlockCmds,
// then takes typed lines and prints everything the players get:
//   join NAME [PERM...|op]   a player joins with these permissions (op: he is op) and is the one acting
//   as NAME                  act as another player
//   /command                 the player types a command
//   chat TEXT                the player chats
//   click SLOT               the player clicks a slot of the inventory he has open
//   close                    the player closes his inventory
//   console COMMAND          the console runs a command
//   quit                     disable the plug-in and stop
// Options: --version=TEXT (the server's getVersion()), --papi (a plug-in named PlaceholderAPI is
// present), --latest=VERSION (what the update stand-in serves; the plug-in's own by default),
// --dir=DIR (server folder, default run).
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Host {
    public final Server server;
    public final JavaPlugin plugin;
    private Player current;

    public Host(File dir, String version, boolean placeholderApi, PrintStream out) throws Exception {
        System.setProperty("bstats.relocatecheck", "false");
        server = new Server(version, out);
        Bukkit.setServer(server);
        if (placeholderApi) {
            server.getPluginManager().enablePlugin(JavaPlugin.load(new PluginDescriptionFile("PlaceholderAPI", "2.11.6",
                    JavaPlugin.class.getName()), new File(dir, "plugins/PlaceholderAPI")));
        }
        PluginDescriptionFile description = description();
        plugin = JavaPlugin.load(description, new File(dir, "plugins/" + description.getName()));
        server.getPluginManager().enablePlugin(plugin);
    }

    public static PluginDescriptionFile description() {
        return new PluginDescriptionFile(Host.class.getClassLoader().getResourceAsStream("plugin.yml"));
    }

    private boolean fire(Event event) {
        server.getPluginManager().callEvent(event);
        return !event.isCancelled();
    }

    public void line(String text) {
        String[] words = text.trim().split(" +");
        String rest = text.trim().substring(words[0].length()).trim();
        if (words[0].equals("join")) {
            List<String> permissions = new ArrayList<>(Arrays.asList(words).subList(2, words.length));
            current = new Player(words[1], permissions.remove("op"), permissions);
            server.players.put(current.getName(), current);
            server.out.println("[server] " + current.getName() + " joined");
            fire(new PlayerJoinEvent(current, null));
        } else if (words[0].equals("console")) {
            server.dispatchCommand(server.getConsoleSender(), rest);
        } else if (words[0].equals("quit")) {
            server.getPluginManager().disablePlugin(plugin);
            server.out.println("[server] stopped");
        } else if (current == null) {
            server.out.println("[server] no player yet: join NAME first");
        } else if (words[0].equals("as")) {
            current = server.players.get(words[1]);
        } else if (words[0].startsWith("/")) {
            if (fire(new PlayerCommandPreprocessEvent(current, text.trim()))) {
                server.dispatchCommand(current, text.trim().substring(1));
            }
        } else if (words[0].equals("chat")) {
            if (fire(new AsyncPlayerChatEvent(current, rest))) {
                server.out.println("[chat] <" + current.getName() + "> " + rest);
            }
        } else if (words[0].equals("click") && current.getOpenInventory() == null) {
            server.out.println("[server] " + current.getName() + " has no inventory open");
        } else if (words[0].equals("click")) {
            fire(new InventoryClickEvent(current.getOpenInventory(), Integer.parseInt(words[1])));
        } else if (words[0].equals("close")) {
            current.closeInventory();
        } else {
            server.out.println("[server] not understood: " + text);
        }
    }

    public static void main(String[] args) throws Exception {
        String version = "git-Spigot-1.8.8 (MC: 1.8.8)";
        String latest = description().getVersion();
        boolean placeholderApi = false;
        File dir = new File("run");
        for (String arg : args) {
            if (arg.equals("--papi")) {
                placeholderApi = true;
            } else if (arg.startsWith("--version=")) {
                version = arg.substring("--version=".length());
            } else if (arg.startsWith("--latest=")) {
                latest = arg.substring("--latest=".length());
            } else if (arg.startsWith("--dir=")) {
                dir = new File(arg.substring("--dir=".length()));
            }
        }
        UpdateServer.start(latest);
        Host host = new Host(dir, version, placeholderApi, System.out);
        System.out.println("[server] type: join NAME [PERM...|op], as NAME, /command, chat TEXT, click SLOT, close, console COMMAND, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String text;
        while ((text = in.readLine()) != null && !text.trim().equals("quit")) {
            if (!text.trim().isEmpty()) {
                host.line(text);
            }
        }
        host.line("quit");
        System.exit(0);
    }
}

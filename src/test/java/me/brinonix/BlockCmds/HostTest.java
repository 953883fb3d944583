/*
 * Shared fixture: start builds a Host in a JUnit temporary folder, after starting a loopback
 * update server unless latest is null, and keeps the enabled Main. The helpers feed console lines
 * and read back player state, open inventories, commands.yml as saved and all printed output, so
 * tests assert only through what a server would show.
 */
package me.brinonix.BlockCmds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.sun.net.httpserver.HttpServer;
import host.Host;
import host.UpdateServer;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

// Starts BlockCmds in the stand-in server, as the README's start command does, and drives it with
// the console's lines. The update stand-in serves the plug-in's own version unless a test says so.
abstract class HostTest {
    static final String LEGACY = "git-Spigot-1.8.8 (MC: 1.8.8)";
    static final String MODERN = "git-Spigot-1.14.4 (MC: 1.14.4)";
    /**
     * Read from plugin.yml on the classpath, so serving it makes the update check find no newer
     * version.
     */
    static final String OWN = Host.description().getVersion();

    @TempDir
    File dir;
    Host host;
    Main plugin;
    HttpServer updates;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    Host start(String version, boolean placeholderApi, String latest) throws Exception {
        // A null latest starts no server, so a blockcmds.update.url that the test set itself is
        // kept.
        if (latest != null) {
            updates = UpdateServer.start(latest);
        }
        // Autoflush with UTF-8, so output() decodes the section signs in colour codes correctly.
        host = new Host(dir, version, placeholderApi, new PrintStream(out, true, "UTF-8"));
        plugin = (Main) host.plugin;
        return host;
    }

    Host start() throws Exception {
        return start(LEGACY, false, OWN);
    }

    @AfterEach
    void stopUpdates() {
        if (updates != null) {
            // Stops at once; each test starts its own server on a fresh port.
            updates.stop(0);
        }
    }

    String output() {
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    Player player(String name) {
        return host.server.players.get(name);
    }

    void lines(String... lines) {
        for (String line : lines) {
            host.line(line);
        }
    }

    ItemStack slot(String name, int slot) {
        return player(name).getOpenInventory().getTopInventory().getItem(slot);
    }

    // a list as commands.yml holds it on disk
    List<String> stored(String key) {
        // Loads the file anew each call, so it checks what was saved rather than what the plug-in
        // holds in memory.
        return YamlConfiguration.loadConfiguration(new File(dir, "plugins/BlockCmds/commands.yml")).getStringList(key);
    }

    String openTitle(String name) {
        // Null when the player has no inventory open.
        return player(name).getOpenInventory() == null ? null : player(name).getOpenInventory().getTitle();
    }
}

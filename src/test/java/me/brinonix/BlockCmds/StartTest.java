/*
 * Checks what enabling BlockCmds leaves on disk and in the log, and how the update check steers
 * it. After start, the config, commands and language files and the bStats config must exist under
 * the temporary folder, and the blockcmds command must be registered. Which chat listener is
 * active is probed by sending a blocked command with a placeholder message. The update cases
 * change what the loopback server answers, or point blockcmds.update.url at a port where nothing
 * listens.
 */
package me.brinonix.BlockCmds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StartTest extends HostTest {

    @Test
    void enableWritesTheFilesRegistersTheCommandAndThePlainListener() throws Exception {
        start();
        File data = new File(dir, "plugins/BlockCmds");
        // The files are read from disk, so the defaults were written out, not only loaded.
        assertEquals("blockcmds.admin", YamlConfiguration.loadConfiguration(new File(data, "config.yml")).getString("Permissions.Admin"));
        assertTrue(YamlConfiguration.loadConfiguration(new File(data, "commands.yml")).getStringList("Blocked-Commands").contains("pl"));
        assertEquals("&cClose", YamlConfiguration.loadConfiguration(new File(data, "lang/en_US.yml")).getString("Logs.Close.Name"));
        assertTrue(new File(dir, "plugins/bStats/config.yml").exists());
        assertTrue(host.server.commands.containsKey("blockcmds"));
        assertTrue(output().contains("[INFO] [BlockCmds] BlockCmds is up to date."));
        assertTrue(output().contains("[INFO] [BlockCmds] BlockCmds has been enabled with the language en_US."));
        // Without PlaceholderAPI the placeholder is sent unchanged.
        assertEquals("%player_name%", blockedMessage());
    }

    @Test
    void placeholderApiSwapsInThePapiListener() throws Exception {
        start(LEGACY, true, OWN);
        assertTrue(output().contains("PlaceholderAPI was found"));
        // With PlaceholderAPI it is filled with the probe player's name.
        assertEquals("probe", blockedMessage());
    }

    // the message a blocked /pl now sends: only the PAPI listener fills %player_name%
    private String blockedMessage() {
        // /pl now is blocked with its argument, so the message is sent whichever listener is
        // active.
        plugin.getConfig().set("Blocked-Message", Arrays.asList("%player_name%"));
        lines("join probe", "/pl now");
        return player("probe").messages.get(0);
    }

    @Test
    void aNewerVersionIsOnlyAWarning() throws Exception {
        // "99.0" is served as the latest version, above the plug-in's own.
        start(LEGACY, false, "99.0");
        assertTrue(output().contains("[WARNING] [BlockCmds] A new version of BlockCmds is available on SpigotMC."));
        assertTrue(plugin.isEnabled());
    }

    @Test
    void noUpdateAnswerDisablesThePlugin() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port; closing the socket leaves it with no listener, so the
        // update request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("blockcmds.update.url", "http://localhost:" + closedPort);
        // A null latest starts no update server, which would otherwise overwrite the URL set just
        // above.
        start(LEGACY, false, null);
        assertTrue(output().contains("[console] \u00A7cCould not check for updates: BlockCmds is disabled."));
        assertFalse(plugin.isEnabled());
        // Once disabled, /pl is not logged and /blockcmds only appears as an issued command.
        lines("join alice blockcmds.admin", "/pl", "/blockcmds");
        assertTrue(plugin.utilCommands.isEmpty());
        assertTrue(output().contains("alice issued server command: /blockcmds"));
    }
}

/*
 * Asks Spigot's legacy update endpoint for the latest published version of a resource and compares
 * it with the running plug-in's version.
 */
package me.brinonix.BlockCmds.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import me.brinonix.BlockCmds.Main;

public class UpdateCheck {

    private Main plugin;
    private int resourceId;

    public UpdateCheck(Main plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    // true when Spigot lists another version than the running one; throws when it cannot be asked
    public boolean checkForUpdates() throws Exception {
        // The base URL can be replaced through the blockcmds.update.url system property, and
        // Spigot's API host is used without it.
        String base = System.getProperty("blockcmds.update.url", "https://api.spigotmc.org");
        URL url = new URL(base + "/legacy/update.php?resource=" + resourceId);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) {
            // Only the first line of the reply is compared, as an exact string match with the
            // version from plugin.yml.
            return !plugin.getDescription().getVersion().equals(reader.readLine());
        }
    }
}

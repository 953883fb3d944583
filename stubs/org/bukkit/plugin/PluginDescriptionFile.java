// Stand-in for Bukkit's PluginDescriptionFile (server API, not shipped in the plug-in jar):
// name, version, main class and command names read from a plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PluginDescriptionFile {
    private final FileConfiguration yml;

    /**
     * Accepts a stream lacking name, version or main and leaves those getters null, whereas Bukkit
     * throws InvalidDescriptionException.
     */
    public PluginDescriptionFile(InputStream stream) {
        yml = YamlConfiguration.loadConfiguration(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    public PluginDescriptionFile(String name, String version, String main) {
        yml = new YamlConfiguration();
        yml.set("name", name);
        yml.set("version", version);
        yml.set("main", main);
    }

    public String getName() {
        return yml.getString("name");
    }

    public String getVersion() {
        return yml.getString("version");
    }

    public String getMain() {
        return yml.getString("main");
    }

    public Set<String> getCommandNames() {
        ConfigurationSection commands = yml.getConfigurationSection("commands");
        return commands == null ? java.util.Collections.<String>emptySet() : commands.getKeys(false);
    }
}

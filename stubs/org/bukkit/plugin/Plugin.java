// Stand-in for Bukkit's Plugin interface (server API, not shipped in the plug-in jar).
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {
    String getName();

    PluginDescriptionFile getDescription();

    Logger getLogger();

    boolean isEnabled();
}

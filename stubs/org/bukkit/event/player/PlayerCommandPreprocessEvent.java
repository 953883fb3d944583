// Stand-in for Bukkit's PlayerCommandPreprocessEvent (server API, not shipped in the plug-in jar): a command line typed by a player (with its slash).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
    public PlayerCommandPreprocessEvent(Player player, String message) {
        super(player, message);
    }
}

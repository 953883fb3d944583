// Stand-in for Bukkit's PlayerJoinEvent (server API, not shipped in the plug-in jar): a player joining (no message).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
    public PlayerJoinEvent(Player player, String message) {
        super(player, message);
    }
}

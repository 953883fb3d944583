// Stand-in for Bukkit's AsyncPlayerChatEvent (server API, not shipped in the plug-in jar): a chat line.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
    public AsyncPlayerChatEvent(Player player, String message) {
        super(player, message);
    }
}

// Stand-in for the PlaceholderAPI plug-in (a separate plug-in on a real server, not shipped in
// the BlockCmds jar): fills the one placeholder that it knows, %player_name%.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName());
    }
}

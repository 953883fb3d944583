// Stand-in for Bukkit's World (server API, not shipped in the plug-in jar): the server's one world,
// where a sound played is heard by every online player.
package org.bukkit;

import org.bukkit.entity.Player;

public class World {
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        for (Player player : Bukkit.getServer().players.values()) {
            player.playSound(location, sound, volume, pitch);
        }
    }
}

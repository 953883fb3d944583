/*
 * Adds each joining player who holds the node named at Permissions.Staff to plugin.stafflist.
 * Players without it are skipped, and nothing here removes anyone.
 */
package me.brinonix.BlockCmds.Listener;

import me.brinonix.BlockCmds.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

    private Main plugin;

    public PlayerJoin(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission(plugin.getConfig().getString("Permissions.Staff"))) {
            plugin.stafflist.add(p);
        }
    }
}

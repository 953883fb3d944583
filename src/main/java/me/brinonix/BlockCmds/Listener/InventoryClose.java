/*
 * Clears both log-page entries of a player whenever he closes any inventory, so InventoryClick
 * stops treating his later clicks as log clicks.
 */
package me.brinonix.BlockCmds.Listener;

import me.brinonix.BlockCmds.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryClose implements Listener {

    private Main plugin;

    public InventoryClose(Main plugin) {
        this.plugin = plugin;
    }

    // a page is kept only while its log menu is open
    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
        plugin.removePlayerPage(e.getPlayer().getName());
        plugin.removeWordPage(e.getPlayer().getName());
    }
}

/*
 * Runs the admin menu command. A sender that is not a player gets Messages.Only-Players, and a
 * player without the node named at Permissions.Admin gets Messages.No-Permission. Anyone else gets
 * the main menu. openMenu is static, and InventoryClick's Back buttons also call it; it picks the
 * 1_8R or the 1_14R builder by plugin.isCheckVersion().
 */
package me.brinonix.BlockCmds.Commands;

import me.brinonix.BlockCmds.Main;
import me.brinonix.BlockCmds.Util.Api;
import me.brinonix.BlockCmds.Util.Inventory.UtilInventory_1_14R;
import me.brinonix.BlockCmds.Util.Inventory.UtilInventory_1_8R;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class BlockCommand implements CommandExecutor {

    private Main plugin;

    public BlockCommand(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Loaded before the sender check because both refusal messages read from it.
        FileConfiguration lang = plugin.LangYML.getYML();
        if (!(sender instanceof Player)) {
            sender.sendMessage(Api.color(plugin.prefix + lang.getString("Messages.Only-Players")));
            return true;
        }
        Player p = (Player) sender;
        if (!p.hasPermission(plugin.getConfig().getString("Permissions.Admin"))) {
            p.sendMessage(Api.color(plugin.prefix + lang.getString("Messages.No-Permission")));
            return true;
        }
        openMenu(p, plugin);
        // Every branch returns true, so Bukkit never answers with the usage text from plugin.yml.
        return true;
    }

    // the main menu, built for this server's version
    public static void openMenu(Player p, Main plugin) {
        if (plugin.isCheckVersion()) {
            UtilInventory_1_8R.createInventory(p, plugin);
        } else {
            UtilInventory_1_14R.createInventory(p, plugin);
        }
    }
}

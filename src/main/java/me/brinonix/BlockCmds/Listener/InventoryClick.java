/*
 * Handles clicks in the plug-in's menus and tells them apart by the open view's title or by the
 * log page stored for the player. The main menu runs the action of the configured item in the
 * clicked slot. The blocked-command and blocked-word lists unblock the clicked entry and reopen.
 * The two log menus page through their entries. Each matched menu cancels the click, and
 * inventories that match none are left alone.
 */
package me.brinonix.BlockCmds.Listener;

import java.util.List;
import java.util.function.IntConsumer;

import me.brinonix.BlockCmds.Commands.BlockCommand;
import me.brinonix.BlockCmds.Main;
import me.brinonix.BlockCmds.Util.Api;
import me.brinonix.BlockCmds.Util.CommandListener;
import me.brinonix.BlockCmds.Util.Inventory.InventoryStrings;
import me.brinonix.BlockCmds.Util.Inventory.UtilInventory_1_14R;
import me.brinonix.BlockCmds.Util.Inventory.UtilInventory_1_8R;
import me.brinonix.BlockCmds.Util.Pages.InventoryManager;
import me.brinonix.BlockCmds.Util.Pages.PlayerPage;
import me.brinonix.BlockCmds.Util.Pages.WordsPages.WordInventoryManager;
import me.brinonix.BlockCmds.Util.Pages.WordsPages.WordPages;
import me.brinonix.BlockCmds.Util.Words.WordsListener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener {

    private Main plugin;

    public InventoryClick(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        String title = e.getView().getTitle();
        int slot = e.getRawSlot();
        FileConfiguration config = plugin.getConfig();
        // Both are non-null only while a log page is showing, because InventoryClose removes both
        // entries whenever the player closes any inventory.
        PlayerPage commandPage = plugin.getPlayerPage(p.getName());
        WordPages wordPage = plugin.getWordPlayerPage(p.getName());

        // The config title is compared after Api.color, so it must match the colored text the menu
        // was opened with.
        if (title.equals(Api.color(config.getString("Inventory.Title")))) {
            e.setCancelled(true);
            // Every item whose Slot equals the raw slot runs, so two keys that share a slot both
            // act. A key without a Slot reads as 0 and answers clicks on slot 0.
            for (String key : config.getConfigurationSection("Inventory.Items").getKeys(false)) {
                if (config.getInt("Inventory.Items." + key + ".Slot") == slot) {
                    clickMainMenu(p, key);
                }
            }
        } else if (title.equals(InventoryStrings.STRINGS[99])) {
            e.setCancelled(true);
            // Slot n stands for entry n of this list, so the list menu must lay its entries out
            // from slot 0 in list order.
            List<String> commands = plugin.commandsYML.getCommandsYML().getStringList("Blocked-Commands");
            if (clickList(p, slot, commands.size())) {
                CommandListener.removeCommand(commands.get(slot), plugin);
                openCommands(p);
            }
        } else if (title.equals(InventoryStrings.STRINGS[111])) {
            e.setCancelled(true);
            List<String> words = plugin.commandsYML.getCommandsYML().getStringList("Blocked-Words");
            if (clickList(p, slot, words.size())) {
                WordsListener.removeWordYml(words.get(slot), plugin);
                openWords(p);
            }
        } else if (commandPage != null) {
            // Page state is checked only after no title matches, so a log menu is known by its
            // stored page rather than by its title.
            e.setCancelled(true);
            clickLog(p, slot, commandPage.getPage(), plugin.getAllPages(),
                    page -> InventoryManager.createInventory(p, plugin, page));
        } else if (wordPage != null) {
            e.setCancelled(true);
            clickLog(p, slot, wordPage.getPage(), plugin.getWordAllPages(),
                    page -> WordInventoryManager.createInventory(p, plugin, page));
        }
    }

    /**
     * Add-Command and Add-Word close the menu and mark the player so that his next typed line
     * becomes the new entry: plugin.command is keyed by UUID, and plugin.words holds the player.
     * The log keys open page 1. Keys not listed here do nothing.
     */
    private void clickMainMenu(Player p, String key) {
        FileConfiguration lang = plugin.LangYML.getYML();
        switch (key) {
            case "Add-Command":
                p.closeInventory();
                plugin.command.put(p.getUniqueId(), p.getName());
                p.sendMessage(Api.color(plugin.prefix + lang.getString("Messages.Type-Command")));
                break;
            case "Commands":
                openCommands(p);
                break;
            case "Add-Word":
                plugin.words.add(p);
                p.closeInventory();
                p.sendMessage(Api.color(plugin.prefix + lang.getString("Messages.Type-Word")));
                break;
            case "Words":
                openWords(p);
                break;
            case "Command-Logs":
                InventoryManager.createInventory(p, plugin, 1);
                break;
            case "Word-Logs":
                WordInventoryManager.createInventory(p, plugin, 1);
                break;
            case "Close":
                p.closeInventory();
                break;
        }
    }

    // arrow: back to the main menu, barrier: close; true when an entry of the list was clicked
    private boolean clickList(Player p, int slot, int entries) {
        if (slot == 48) {
            BlockCommand.openMenu(p, plugin);
        } else if (slot == 49) {
            p.closeInventory();
        }
        // Slots 45 to 53 are the button row, so only 0 to 44 can hold entries, and slots at or
        // past the list size are empty. Example: with 3 entries, slot 2 gives true, slot 3 gives
        // false, and a click outside the window has a negative raw slot and gives false.
        return slot >= 0 && slot < 45 && slot < entries;
    }

    /**
     * Slot 53 moves forward only while page is below allPages, and slot 45 moves back only above
     * page 1. Example: on page 2 of 2, slot 53 does nothing and slot 45 rebuilds page 1 through
     * the open callback.
     */
    private void clickLog(Player p, int slot, int page, int allPages, IntConsumer open) {
        if (slot == 53 && page < allPages) {
            open.accept(page + 1);
        } else if (slot == 45 && page > 1) {
            open.accept(page - 1);
        } else if (slot == 48) {
            BlockCommand.openMenu(p, plugin);
        } else if (slot == 49) {
            p.closeInventory();
        }
    }

    /**
     * The version choice is the same as in BlockCommand.openMenu.
     */
    private void openCommands(Player p) {
        if (plugin.isCheckVersion()) {
            UtilInventory_1_8R.createInventoryManagementCommands(p, plugin);
        } else {
            UtilInventory_1_14R.createInventoryManagementCommands(p, plugin);
        }
    }

    private void openWords(Player p) {
        if (plugin.isCheckVersion()) {
            UtilInventory_1_8R.createInventoryManagamentWords(plugin, p);
        } else {
            UtilInventory_1_14R.createInventoryManagamentWords(plugin, p);
        }
    }
}

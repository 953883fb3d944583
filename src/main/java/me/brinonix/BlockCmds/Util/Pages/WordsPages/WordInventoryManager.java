/*
 * Builds the 54-slot Word Logs menu for one page. Slots 0 to 44 hold one player head per logged
 * message. The bottom row holds the border, Back (48), Close (49) and, where they apply, Previous
 * (45) and Next (53). The page is then recorded in plugin.wordPages so InventoryClick routes its
 * clicks.
 */
package me.brinonix.BlockCmds.Util.Pages.WordsPages;

import java.util.ArrayList;
import java.util.List;

import me.brinonix.BlockCmds.Main;
import me.brinonix.BlockCmds.Util.Api;
import me.brinonix.BlockCmds.Util.ItemStack.EnumMaterials;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

// The word log menu: the blocked chat lines of plugin.wordMessages, 45 a page
public class WordInventoryManager {

    public static void createInventory(Player player, Main plugin, int page) {
        FileConfiguration yml = plugin.LangYML.getYML();
        Inventory inv = Bukkit.createInventory(null, 54, "Word Logs");

        ItemStack border = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
        // Slots 45 and 53 get the border first and are overwritten below by Previous and Next when
        // those apply, while 48 and 49 stay free for Back and Close.
        for (int slot : new int[] {53, 52, 51, 47, 46, 45}) {
            inv.setItem(slot, border);
        }
        inv.setItem(49, item(Material.BARRIER, 0, yml, "Word-Logs.Close"));

        ItemStack arrow = new ItemStack(Material.ARROW);
        ItemMeta arrowMeta = arrow.getItemMeta();
        arrowMeta.setDisplayName(Api.color("&7Back"));
        arrow.setItemMeta(arrowMeta);
        inv.setItem(48, arrow);

        EnumMaterials skull = plugin.isCheckVersion() ? EnumMaterials.SKULL_ITEM : EnumMaterials.LEGACY_SKULL_ITEM;
        List<WordMessage> messages = plugin.wordMessages;
        // Index of this page's first message: page 3 starts at 45 × 2 = 90 and shows at most
        // indices 90 to 134, placed in slots 0 to 44 by i - first.
        int first = 45 * (page - 1);
        for (int i = first; i < messages.size() && i < first + 45; i++) {
            WordMessage message = messages.get(i);
            // The Material is looked up by the EnumMaterials constant's name, and data value 3
            // selects the player-head variant that setOwner then skins.
            ItemStack section = new ItemStack(Material.valueOf(String.valueOf(skull)), 1, (short) 3);
            SkullMeta meta = (SkullMeta) section.getItemMeta();
            meta.setOwner(message.getPlayerName());
            meta.setDisplayName(Api.color(yml.getString("Word-Logs.Entry.Name")));
            List<String> lore = new ArrayList<>();
            for (String str : yml.getStringList("Word-Logs.Entry.Lore")) {
                lore.add(Api.color(str).replace("%date%", message.getDate())
                        .replace("%player%", message.getPlayerName())
                        .replace("%word%", message.getMessage()));
            }
            meta.setLore(lore);
            section.setItemMeta(meta);
            inv.setItem(i - first, section);
        }

        if (plugin.getWordAllPages() > page) {
            inv.setItem(53, item(Material.ARROW, 0, yml, "Word-Logs.Next"));
        }
        // When no message reaches this page, for example page 1 of an empty log, the Empty marker
        // fills slot 22, the middle of the entry area.
        if (messages.size() <= first) {
            inv.setItem(22, item(Material.INK_SACK, 8, yml, "Word-Logs.Empty"));
        }
        if (page > 1) {
            inv.setItem(45, item(Material.ARROW, 0, yml, "Word-Logs.Previous"));
        }

        player.openInventory(inv);
        // Added after openInventory: opening closes the previous menu, and that close event clears
        // this player's page entries, so adding the entry first would get it wiped.
        plugin.wordPages.add(new WordPages(player, page));
    }

    // an item named and described by the lang keys <path>.Name and <path>.Lore
    private static ItemStack item(Material material, int data, FileConfiguration yml, String path) {
        ItemStack item = new ItemStack(material, 1, (short) data);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Api.color(yml.getString(path + ".Name")));
        List<String> lore = new ArrayList<>();
        for (String str : yml.getStringList(path + ".Lore")) {
            lore.add(Api.color(str));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}

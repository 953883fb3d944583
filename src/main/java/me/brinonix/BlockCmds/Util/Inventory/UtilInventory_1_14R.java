/*
 * Builds chest menus and opens them for a player: a main menu whose title, size and items come
 * from the plugin's config, and two list screens that show the word and command lists from the
 * commands file. Every literal these methods use comes from the shared string table: titles,
 * config key pieces, names and lore. Fixed slots, amounts, data values and table positions come
 * from the shared int table. Both tables are set in the static block before any method can run.
 * Each call builds a new inventory and ends by opening it, keeping nothing between calls.
 */
package me.brinonix.BlockCmds.Util.Inventory;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.brinonix.BlockCmds.Main;
import me.brinonix.BlockCmds.Util.Api;
import me.brinonix.BlockCmds.Util.ItemStack.EnumMaterials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * All members are static, so callers use the class directly. The static block fills both tables
 * when the class is first initialized, before any of its methods runs.
 */
public class UtilInventory_1_14R {
    /**
     * Shared table of every text the menus read. It is indexed through intConstants, so the text a
     * line gets depends on the int stored at the given position. A position past the table's end
     * throws ArrayIndexOutOfBoundsException.
     */
    private static String[] decryptedStrings;
    /**
     * Holds 124 entries set once by initIntConstants. One entry often serves both as a real value
     * (slot, amount, colour character) and as a position in decryptedStrings, so editing it
     * changes every one of those uses at once.
     */
    private static int[] intConstants;

    static {
        // The int table is set first, so both tables are ready before any static method of this
        // class can be reached.
        initIntConstants();
        // Takes the array reference, not a copy, so this class and InventoryStrings.STRINGS see
        // the same entries, and a write through either shows in both.
        decryptedStrings = InventoryStrings.STRINGS;
    }

    /**
     * Shows the word list from the commands file. Border panes, a barrier and an arrow go in fixed
     * slots. Then one name tag per word fills slots upward from intConstants[1] until the list
     * ends or the cap slot is reached. The word appears twice on each tag: wrapped in the display
     * name and at the end of the fourth lore line.
     */
    public static void createInventoryManagamentWords(Main plugin, Player player) {
        // The commands file is read on every call, so words added since the last opening appear on
        // the next one.
        FileConfiguration config = plugin.commandsYML.getCommandsYML();
        // A null holder means the inventory belongs to no block or entity. The size at
        // intConstants[54] must be a multiple of nine, because Bukkit rejects other chest sizes.
        Inventory inv = Bukkit.createInventory(null, intConstants[54], decryptedStrings[intConstants[111]]);
        // One pane stack is placed in every border slot. Its amount comes from intConstants[2] and
        // its damage value, which picks the legacy pane's colour, from intConstants[16].
        ItemStack pane = new ItemStack(Material.STAINED_GLASS_PANE, intConstants[2], (short)intConstants[16]);
        // Six border positions taken from the table; the barrier and arrow slots are set
        // separately below.
        List<Integer> slots = new ArrayList<Integer>();
        slots.add(Integer.valueOf(intConstants[53]));
        slots.add(Integer.valueOf(intConstants[52]));
        slots.add(Integer.valueOf(intConstants[51]));
        slots.add(Integer.valueOf(intConstants[47]));
        slots.add(Integer.valueOf(intConstants[46]));
        slots.add(Integer.valueOf(intConstants[45]));
        // Walks the list from intConstants[1] while isLessThan holds, giving each listed slot the
        // same pane stack. The border goes in before the entries, so if a listed slot ever matched
        // a content slot, the entry placed later would replace the pane.
        for (int k = intConstants[1]; isLessThan(k, slots.size()); ++k) {
            inv.setItem(slots.get(k), pane);
        }
        ItemStack barrier = new ItemStack(Material.BARRIER);
        // The edited meta reaches the item only when setItemMeta writes it back, so the name set
        // here needs that later call to show.
        ItemMeta bMeta = barrier.getItemMeta();
        bMeta.setDisplayName(Api.color(decryptedStrings[intConstants[112]]));
        barrier.setItemMeta(bMeta);
        inv.setItem(intConstants[49], barrier);
        ItemStack arrow = new ItemStack(Material.ARROW);
        ItemMeta aMeta = arrow.getItemMeta();
        aMeta.setDisplayName(Api.color(decryptedStrings[intConstants[113]]));
        arrow.setItemMeta(aMeta);
        inv.setItem(intConstants[48], arrow);
        // i is both the next content slot and a running count of placed entries, since each entry
        // advances it by one from intConstants[1].
        int i = intConstants[1];
        // Bukkit's getStringList gives an empty list when the key is missing, and the screen then
        // shows only the border and the two controls. Duplicate words each get their own slot.
        for (String word : config.getStringList(decryptedStrings[intConstants[114]])) {
            ItemStack item = new ItemStack(Material.NAME_TAG);
            ItemMeta itemMeta = item.getItemMeta();
            // Prefix, word and suffix are joined before Api.color runs, so colour codes typed
            // inside a word are translated too.
            itemMeta.setDisplayName(Api.color(decryptedStrings[intConstants[115]] + word + decryptedStrings[intConstants[116]]));
            ArrayList<String> lore = new ArrayList<String>();
            lore.add(Api.color(decryptedStrings[intConstants[117]]));
            // This line and the fifth lore line skip Api.color, so any colour codes in those two
            // entries stay as typed.
            lore.add(decryptedStrings[intConstants[118]]);
            lore.add(Api.color(decryptedStrings[intConstants[119]]));
            // The fourth lore line ends with the word itself, run through Api.color together with
            // its prefix.
            lore.add(Api.color(decryptedStrings[intConstants[120]] + word));
            lore.add(decryptedStrings[intConstants[121]]);
            lore.add(Api.color(decryptedStrings[intConstants[122]]));
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            inv.setItem(i, item);
            // The cap check comes after setItem, so the cap slot itself is filled. If the list
            // runs past it, the tag at slot intConstants[44] is the last one shown and the
            // remaining words are dropped. A shorter list simply ends the loop when it runs out.
            if (isEqual(i, intConstants[44])) break;
            ++i;
        }
        // Each call opens a new inventory instance, so two players never share one menu object.
        player.openInventory(inv);
    }

    /**
     * Plain less-than used as the border loop's condition. isZero, isNonZero and isEqual below
     * follow the same pattern of wrapping one comparison.
     */
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    /**
     * Same layout and cap as createInventoryManagamentWords, but with command blocks. Its title,
     * control names, list key and text pieces come from positions 99 to 110 of the string table.
     * The parameters come in the order player then plugin, the reverse of the word screen, so
     * callers must match it.
     */
    public static void createInventoryManagementCommands(Player player, Main plugin) {
        FileConfiguration config = plugin.commandsYML.getCommandsYML();
        // Only the title entry differs from the word screen. Size, border slots, control slots and
        // cap read the same int entries, so changing one of those entries alters both screens.
        Inventory inv = Bukkit.createInventory(null, intConstants[54], decryptedStrings[intConstants[99]]);
        ItemStack pane = new ItemStack(Material.STAINED_GLASS_PANE, intConstants[2], (short)intConstants[16]);
        List<Integer> slots = new ArrayList<Integer>();
        slots.add(Integer.valueOf(intConstants[53]));
        slots.add(Integer.valueOf(intConstants[52]));
        slots.add(Integer.valueOf(intConstants[51]));
        slots.add(Integer.valueOf(intConstants[47]));
        slots.add(Integer.valueOf(intConstants[46]));
        slots.add(Integer.valueOf(intConstants[45]));
        for (int k = intConstants[1]; isLessThan(k, slots.size()); ++k) {
            inv.setItem(slots.get(k), pane);
        }
        ItemStack barrier = new ItemStack(Material.BARRIER);
        ItemMeta bMeta = barrier.getItemMeta();
        bMeta.setDisplayName(Api.color(decryptedStrings[intConstants[100]]));
        barrier.setItemMeta(bMeta);
        inv.setItem(intConstants[49], barrier);
        ItemStack arrow = new ItemStack(Material.ARROW);
        ItemMeta aMeta = arrow.getItemMeta();
        aMeta.setDisplayName(Api.color(decryptedStrings[intConstants[101]]));
        arrow.setItemMeta(aMeta);
        inv.setItem(intConstants[48], arrow);
        int i = intConstants[1];
        // Empty and duplicate entries are handled as on the word screen, with each command
        // becoming one command block.
        for (String command : config.getStringList(decryptedStrings[intConstants[102]])) {
            ItemStack item = new ItemStack(Material.COMMAND);
            ItemMeta itemMeta = item.getItemMeta();
            itemMeta.setDisplayName(Api.color(decryptedStrings[intConstants[103]] + command + decryptedStrings[intConstants[104]]));
            ArrayList<String> lore = new ArrayList<String>();
            lore.add(Api.color(decryptedStrings[intConstants[105]]));
            // As on the word screen, the second and fifth lore lines are added without Api.color.
            lore.add(decryptedStrings[intConstants[106]]);
            lore.add(Api.color(decryptedStrings[intConstants[107]]));
            // The command string ends the fourth lore line and is also wrapped into the display
            // name above.
            lore.add(Api.color(decryptedStrings[intConstants[108]] + command));
            lore.add(decryptedStrings[intConstants[109]]);
            lore.add(Api.color(decryptedStrings[intConstants[110]]));
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);
            inv.setItem(i, item);
            // Stops after the same cap slot the word screen uses.
            if (isEqual(i, intConstants[44])) break;
            ++i;
        }
        player.openInventory(inv);
    }

    /**
     * Builds the main menu from the plugin's config. The title and size come from top-level
     * entries. Each key of one section is a category, and the sub-keys present or absent decide
     * which of seven item forms is placed. The branches are separate ifs, so one category can
     * match several and place several items; where two read the same slot value, the later one
     * replaces the earlier.
     */
    public static void createInventory(Player player, Main plugin) {
        FileConfiguration config = plugin.getConfig();
        // (char)intConstants[0] is the alternate colour character that
        // translateAlternateColorCodes replaces with the section sign before a valid code. The
        // same character is used for every name and lore line in this method.
        String title = ChatColor.translateAlternateColorCodes((char)intConstants[0], config.getString(decryptedStrings[intConstants[1]]));
        // getInt yields 0 when the entry is missing. The value must be a multiple of nine for
        // Bukkit to build a chest inventory.
        int size = config.getInt(decryptedStrings[intConstants[2]]);
        Inventory inv = Bukkit.createInventory(null, size, title);
        // The deep flag is derived from intConstants[1]; when it is false, only direct child keys
        // are returned. getConfigurationSection returns null for a missing section, so a config
        // without it makes this line throw NullPointerException.
        for (String category : config.getConfigurationSection(decryptedStrings[intConstants[3]]).getKeys(intConstants[1] != 0)) {
            ItemStack dat;
            String name;
            // The material is read for every category before any branch is tested, so a bad entry
            // stops the whole menu. Material.valueOf throws NullPointerException for a missing
            // value and IllegalArgumentException for an unknown name.
            Material material = Material.valueOf(config.getString(decryptedStrings[intConstants[4]] + category + decryptedStrings[intConstants[5]]));
            // Skull form: it needs the material to equal the one named by
            // EnumMaterials.LEGACY_SKULL_ITEM, converted through its string form, and four
            // sub-keys to exist. Each boolean is turned into 1 or 0 and passed to isNonZero, which
            // gives the boolean back.
            if (isNonZero(material.equals(Material.valueOf(String.valueOf(EnumMaterials.LEGACY_SKULL_ITEM))) ? 1 : 0) && isNonZero(config.contains(decryptedStrings[intConstants[6]] + category + decryptedStrings[intConstants[7]]) ? 1 : 0) && isNonZero(config.contains(decryptedStrings[intConstants[8]] + category + decryptedStrings[intConstants[9]]) ? 1 : 0) && isNonZero(config.contains(decryptedStrings[intConstants[10]] + category + decryptedStrings[intConstants[11]]) ? 1 : 0) && isNonZero(config.contains(decryptedStrings[intConstants[12]] + category + decryptedStrings[intConstants[13]]) ? 1 : 0)) {
                ArrayList<String> lore = new ArrayList<String>();
                name = ChatColor.translateAlternateColorCodes((char)intConstants[0], config.getString(decryptedStrings[intConstants[14]] + category + decryptedStrings[intConstants[15]]));
                // The texture string is passed unchanged to Api.createSkull together with the
                // material, the lore and the name.
                String texture = config.getString(decryptedStrings[intConstants[16]] + category + decryptedStrings[intConstants[17]]);
                // A missing slot value reads as 0, which puts the item in the first slot.
                int index = config.getInt(decryptedStrings[intConstants[18]] + category + decryptedStrings[intConstants[19]]);
                for (String line : config.getStringList(decryptedStrings[intConstants[20]] + category + decryptedStrings[intConstants[21]])) {
                    lore.add(ChatColor.translateAlternateColorCodes((char)intConstants[0], line));
                }
                ItemStack head = Api.createSkull(texture, material, lore, name);
                inv.setItem(index, head);
            }
            // Second form: three sub-keys must be present and a fourth absent. It reads a name, a
            // slot, a data value and lore lines.
            if (isNonZero(config.contains(decryptedStrings[intConstants[22]] + category + decryptedStrings[intConstants[23]]) ? 1 : 0) && isNonZero(config.contains(decryptedStrings[intConstants[24]] + category + decryptedStrings[intConstants[25]]) ? 1 : 0) && isNonZero(config.contains(decryptedStrings[intConstants[26]] + category + decryptedStrings[intConstants[27]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[28]] + category + decryptedStrings[intConstants[29]]) ? 1 : 0)) {
                name = ChatColor.translateAlternateColorCodes((char)intConstants[0], config.getString(decryptedStrings[intConstants[30]] + category + decryptedStrings[intConstants[31]]));
                int index = config.getInt(decryptedStrings[intConstants[32]] + category + decryptedStrings[intConstants[33]]);
                int custom = config.getInt(decryptedStrings[intConstants[34]] + category + decryptedStrings[intConstants[35]]);
                // The data value is cast to byte before becoming the item's damage, so values
                // outside -128 to 127 wrap. A configured 300 becomes 44, and 200 becomes -56.
                ItemStack item = new ItemStack(material, intConstants[2], (byte)custom);
                ItemMeta meta = item.getItemMeta();
                ArrayList<String> lore = new ArrayList<String>();
                for (String string : config.getStringList(decryptedStrings[intConstants[36]] + category + decryptedStrings[intConstants[37]])) {
                    lore.add(ChatColor.translateAlternateColorCodes((char)intConstants[0], string));
                }
                meta.setLore(lore);
                meta.setDisplayName(name);
                item.setItemMeta(meta);
                inv.setItem(index, item);
            }
            // Third form: two sub-keys must be present and two absent. The first check uses
            // position intConstants[0] for its key suffix, the same entry whose value is the
            // colour character. It reads a slot, a name and lore, with no data value.
            if (isNonZero(config.contains(decryptedStrings[intConstants[38]] + category + decryptedStrings[intConstants[0]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[39]] + category + decryptedStrings[intConstants[40]]) ? 1 : 0) && isNonZero(config.contains(decryptedStrings[intConstants[41]] + category + decryptedStrings[intConstants[42]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[43]] + category + decryptedStrings[intConstants[44]]) ? 1 : 0)) {
                int index = config.getInt(decryptedStrings[intConstants[45]] + category + decryptedStrings[intConstants[46]]);
                name = ChatColor.translateAlternateColorCodes((char)intConstants[0], config.getString(decryptedStrings[intConstants[47]] + category + decryptedStrings[intConstants[48]]));
                // The single-argument constructor gives the item Bukkit's default amount of one
                // and no data value.
                dat = new ItemStack(material);
                ItemMeta meta = dat.getItemMeta();
                ArrayList<String> lore = new ArrayList<String>();
                for (String string : config.getStringList(decryptedStrings[intConstants[49]] + category + decryptedStrings[intConstants[50]])) {
                    lore.add(ChatColor.translateAlternateColorCodes((char)intConstants[0], string));
                }
                meta.setLore(lore);
                meta.setDisplayName(name);
                dat.setItemMeta(meta);
                inv.setItem(index, dat);
            }
            // Fourth form: same present/absent pattern as the third, but it reads a name, a data
            // value and a slot, with no lore. The data value wraps through the byte cast as in the
            // second form.
            if (isNonZero(config.contains(decryptedStrings[intConstants[51]] + category + decryptedStrings[intConstants[52]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[53]] + category + decryptedStrings[intConstants[54]]) ? 1 : 0) && isNonZero(config.contains(decryptedStrings[intConstants[55]] + category + decryptedStrings[intConstants[56]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[57]] + category + decryptedStrings[intConstants[58]]) ? 1 : 0)) {
                name = ChatColor.translateAlternateColorCodes((char)intConstants[0], config.getString(decryptedStrings[intConstants[59]] + category + decryptedStrings[intConstants[60]]));
                int data = config.getInt(decryptedStrings[intConstants[61]] + category + decryptedStrings[intConstants[62]]);
                int index = config.getInt(decryptedStrings[intConstants[63]] + category + decryptedStrings[intConstants[64]]);
                dat = new ItemStack(material, intConstants[2], (byte)data);
                ItemMeta meta = dat.getItemMeta();
                meta.setDisplayName(name);
                dat.setItemMeta(meta);
                inv.setItem(index, dat);
            }
            // Fifth form: one sub-key present and three absent. The item gets only a display name.
            if (isNonZero(config.contains(decryptedStrings[intConstants[65]] + category + decryptedStrings[intConstants[66]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[67]] + category + decryptedStrings[intConstants[68]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[69]] + category + decryptedStrings[intConstants[70]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[71]] + category + decryptedStrings[intConstants[72]]) ? 1 : 0)) {
                name = ChatColor.translateAlternateColorCodes((char)intConstants[0], config.getString(decryptedStrings[intConstants[73]] + category + decryptedStrings[intConstants[74]]));
                int index = config.getInt(decryptedStrings[intConstants[75]] + category + decryptedStrings[intConstants[76]]);
                dat = new ItemStack(material);
                ItemMeta meta = dat.getItemMeta();
                meta.setDisplayName(name);
                dat.setItemMeta(meta);
                inv.setItem(index, dat);
            }
            // Sixth form: same pattern as the fifth, but it reads a data value and a slot and sets
            // no meta, so the item keeps its default name.
            if (isNonZero(config.contains(decryptedStrings[intConstants[77]] + category + decryptedStrings[intConstants[78]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[79]] + category + decryptedStrings[intConstants[80]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[81]] + category + decryptedStrings[intConstants[82]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[83]] + category + decryptedStrings[intConstants[84]]) ? 1 : 0)) {
                int data = config.getInt(decryptedStrings[intConstants[85]] + category + decryptedStrings[intConstants[86]]);
                int index = config.getInt(decryptedStrings[intConstants[87]] + category + decryptedStrings[intConstants[88]]);
                dat = new ItemStack(material, intConstants[2], (byte)data);
                inv.setItem(index, dat);
            }
            // Seventh form, the fallback: the loop moves to the next category unless all four
            // tested sub-keys are absent. In that case only a slot is read and a plain stack of
            // amount intConstants[2] is placed.
            if (!(isZero(config.contains(decryptedStrings[intConstants[89]] + category + decryptedStrings[intConstants[90]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[91]] + category + decryptedStrings[intConstants[92]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[93]] + category + decryptedStrings[intConstants[94]]) ? 1 : 0) && isZero(config.contains(decryptedStrings[intConstants[95]] + category + decryptedStrings[intConstants[96]]) ? 1 : 0))) continue;
            int index = config.getInt(decryptedStrings[intConstants[97]] + category + decryptedStrings[intConstants[98]]);
            dat = new ItemStack(material, intConstants[2]);
            inv.setItem(index, dat);
        }
        // Opens only after every category is placed. An exception in any category leaves the
        // method before this line, so the player sees no menu.
        player.openInventory(inv);
    }

    /**
     * isZero(b ? 1 : 0) is true exactly when b is false, which is how the branches test that a
     * sub-key is absent.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    // Would fill the string table with the three decoders below; not run, the text stands in InventoryStrings.
    private static void initDecryptedStrings() {
        decryptedStrings = new String[intConstants[123]];
        UtilInventory_1_14R.decryptedStrings[intConstants[1]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[2]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[3]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[4]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[5]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[6]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[7]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[8]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[9]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[10]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[11]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[12]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[13]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[14]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[15]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[16]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[17]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[18]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[19]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[20]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[21]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[22]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[23]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[24]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[25]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[26]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[27]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[28]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[29]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[30]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[31]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[32]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[33]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[34]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[35]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[36]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[37]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[38]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[0]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[39]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[40]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[41]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[42]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[43]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[44]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[45]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[46]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[47]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[48]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[49]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[50]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[51]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[52]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[53]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[54]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[55]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[56]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[57]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[58]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[59]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[60]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[61]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[62]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[63]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[64]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[65]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[66]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[67]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[68]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[69]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[70]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[71]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[72]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[73]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[74]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[75]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[76]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[77]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[78]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[79]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[80]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[81]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[82]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[83]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[84]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[85]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[86]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[87]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[88]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[89]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[90]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[91]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[92]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[93]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[94]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[95]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[96]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[97]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[98]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[99]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[100]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[101]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[102]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[103]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[104]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[105]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[106]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[107]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[108]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[109]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[110]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[111]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[112]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[113]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[114]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[115]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[116]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[117]] = UtilInventory_1_14R.decryptWithKeyHash("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[118]] = UtilInventory_1_14R.decryptXor("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[119]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[120]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[121]] = UtilInventory_1_14R.decryptDes("", "");
        UtilInventory_1_14R.decryptedStrings[intConstants[122]] = UtilInventory_1_14R.decryptDes("", "");
    }

    /**
     * Base64-decodes the input and hashes the UTF-8 bytes of string2 with MessageDigest to form
     * the key. It runs the cipher in the mode taken from intConstants[3] and reads the output as
     * UTF-8. Any exception is printed and null is returned, so a caller storing the result must
     * allow null entries.
     */
    private static String decryptWithKeyHash(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // Cipher.init takes this int as its operation mode, so the entry at position 3 must
            // stay one of Cipher's mode constants. That entry is also a string-table position.
            cipher.init(intConstants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each character with a key character chosen
     * by a counter modulo the key length. The counter starts at intConstants[1] and rises by one
     * per character, so with a three-character key the key characters repeat every three input
     * characters. XOR undoes itself, so the same key and starting counter turn the output back
     * into the input.
     */
    private static String decryptXor(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        // A key with no characters makes keys.length zero, so the modulo throws
        // ArithmeticException at the first input character. An input with no characters returns an
        // empty result without touching the key.
        char[] keys = string2.toCharArray();
        int idx = intConstants[1];
        for (char c : string.toCharArray()) {
            sb.append((char)(c ^ keys[idx % keys.length]));
            ++idx;
        }
        return String.valueOf(sb);
    }

    /**
     * Same flow as decryptWithKeyHash, but it builds a DES key: Arrays.copyOf cuts or zero-pads
     * the digest of string2 to intConstants[9] bytes. DES keys are eight bytes, so that entry must
     * supply eight; position 9 is also used as a string-table position.
     */
    private static String decryptDes(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), intConstants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Exact equality used for the cap check in both list screens. The slot counter rises by one
     * per entry, so it meets the cap slot only if it starts at or below it.
     */
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    /**
     * isNonZero(b ? 1 : 0) equals b; the branches of createInventory use it to test that a sub-key
     * is present.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    // Fills the integer table used for sizes, slots, data values and string indices.
    private static void initIntConstants() {
        // Each entry is a constant expression of XOR, addition, subtraction and string lengths. In
        // Java, + and - bind tighter than ^, and & binds tighter than ^, so in a line like the one
        // for position 5 both sums are worked out before they are XORed.
        intConstants = new int[124];
        // Position 0 is the colour character in createInventory, a string-table position, and a
        // key suffix position in the third item form, so its value has to suit all three uses.
        UtilInventory_1_14R.intConstants[0] = 0xf6 ^ 0xa6 ^ (0x4a ^ 0x3c);
        // XOR with -1 flips every bit, the same as applying ~. Position 1 is the start slot in
        // both list screens, the border loop start, the getKeys deep flag, the starting XOR
        // counter and a string position.
        UtilInventory_1_14R.intConstants[1] = (79 + 9 - 48 + 93 ^ 16 + 79 - 4 + 56) & (0x68 ^ 0x23 ^ (0x47 ^ 0x1a) ^ -" ".length());
        // These three take their values from the lengths of literals of one, two and three spaces.
        // Position 2 is the item amount for panes and data-value stacks, and position 3 is the
        // cipher mode.
        UtilInventory_1_14R.intConstants[2] = " ".length();
        UtilInventory_1_14R.intConstants[3] = "  ".length();
        UtilInventory_1_14R.intConstants[4] = "   ".length();
        UtilInventory_1_14R.intConstants[5] = 128 + 154 - 163 + 45 ^ 76 + 15 - 80 + 149;
        UtilInventory_1_14R.intConstants[6] = 0x6f ^ 0xb ^ (0x15 ^ 0x74);
        UtilInventory_1_14R.intConstants[7] = 0xa2 ^ 0xc4 ^ (0x19 ^ 0x79);
        UtilInventory_1_14R.intConstants[8] = 0x8a ^ 0x8d;
        UtilInventory_1_14R.intConstants[9] = 0x4d ^ 0x45;
        UtilInventory_1_14R.intConstants[10] = 0xa7 ^ 0xae;
        UtilInventory_1_14R.intConstants[11] = 0x5b ^ 0x12 ^ (0xff ^ 0xbc);
        UtilInventory_1_14R.intConstants[12] = 0xc8 ^ 0x87 ^ (0xf2 ^ 0xb6);
        UtilInventory_1_14R.intConstants[13] = 0xf ^ 3;
        UtilInventory_1_14R.intConstants[14] = 0x2f ^ 0x4a ^ (0x40 ^ 0x28);
        UtilInventory_1_14R.intConstants[15] = 0x15 ^ 0x1b;
        // Position 16 is the pane damage value on both list screens and also the string position
        // of a key prefix in the skull form.
        UtilInventory_1_14R.intConstants[16] = 0x2e ^ 3 ^ (0x84 ^ 0xa6);
        UtilInventory_1_14R.intConstants[17] = 0x35 ^ 0x25;
        UtilInventory_1_14R.intConstants[18] = 0x53 ^ 0x42;
        UtilInventory_1_14R.intConstants[19] = 0x94 ^ 0xa2 ^ (0x67 ^ 0x43);
        UtilInventory_1_14R.intConstants[20] = 0x3c ^ 0x17 ^ (0xba ^ 0x82);
        UtilInventory_1_14R.intConstants[21] = 0x9c ^ 0xae ^ (0x31 ^ 0x17);
        UtilInventory_1_14R.intConstants[22] = 0xc9 ^ 0xba ^ (0x72 ^ 0x14);
        UtilInventory_1_14R.intConstants[23] = 0x69 ^ 0x7f;
        UtilInventory_1_14R.intConstants[24] = 18 + 159 - 119 + 152 ^ 66 + 37 - -65 + 29;
        UtilInventory_1_14R.intConstants[25] = 130 + 34 - 50 + 70 ^ 13 + 133 - 109 + 123;
        UtilInventory_1_14R.intConstants[26] = 85 + 89 - 88 + 91 ^ 89 + 113 - 159 + 125;
        UtilInventory_1_14R.intConstants[27] = (7 ^ 0x3e) & ~(0x90 ^ 0xa9) ^ (0x1d ^ 7);
        UtilInventory_1_14R.intConstants[28] = 0x51 ^ 0x4a;
        UtilInventory_1_14R.intConstants[29] = 0xdf ^ 0xc3;
        UtilInventory_1_14R.intConstants[30] = 88 + 66 - 129 + 140 ^ 98 + 58 - 2 + 30;
        UtilInventory_1_14R.intConstants[31] = 42 + 61 - -31 + 3 ^ 129 + 120 - 213 + 115;
        UtilInventory_1_14R.intConstants[32] = 0xc1 ^ 0x81 ^ (0x6f ^ 0x30);
        UtilInventory_1_14R.intConstants[33] = 0x9e ^ 0xbe;
        UtilInventory_1_14R.intConstants[34] = 0x10 ^ 0x5b ^ (0x5a ^ 0x30);
        UtilInventory_1_14R.intConstants[35] = 2 ^ 0xa ^ (0xb4 ^ 0x9e);
        UtilInventory_1_14R.intConstants[36] = 0x93 ^ 0x87 ^ (0xae ^ 0x99);
        UtilInventory_1_14R.intConstants[37] = 0xff ^ 0xb9 ^ (0x76 ^ 0x14);
        UtilInventory_1_14R.intConstants[38] = 0x58 ^ 0x34 ^ (0x4f ^ 6);
        UtilInventory_1_14R.intConstants[39] = 9 ^ 0x2e;
        UtilInventory_1_14R.intConstants[40] = 0xbb ^ 0x87 ^ (0x1b ^ 0xf);
        UtilInventory_1_14R.intConstants[41] = 0x62 ^ 0x4b;
        UtilInventory_1_14R.intConstants[42] = 0x61 ^ 0x4b;
        UtilInventory_1_14R.intConstants[43] = 0x50 ^ 0x7b;
        // Position 44 is the cap slot for both list screens and also a key suffix position in the
        // third item form.
        UtilInventory_1_14R.intConstants[44] = 0x46 ^ 0x40 ^ (0x6d ^ 0x47);
        // Positions 45 to 47 are border slots on the list screens and also key positions read in
        // the third item form.
        UtilInventory_1_14R.intConstants[45] = 6 ^ 0x50 ^ (0xd3 ^ 0xa8);
        UtilInventory_1_14R.intConstants[46] = 56 + 14 - 69 + 164 ^ 37 + 20 - -67 + 15;
        UtilInventory_1_14R.intConstants[47] = 0x70 ^ 0x5f;
        // Position 48 is the arrow slot and also the string position of a name key suffix in the
        // third item form.
        UtilInventory_1_14R.intConstants[48] = 32 + 48 - 20 + 90 ^ 53 + 37 - -8 + 68;
        // Position 49 is the barrier slot and also a lore key position in the third item form.
        UtilInventory_1_14R.intConstants[49] = 1 ^ 0x30;
        UtilInventory_1_14R.intConstants[50] = 0x87 ^ 0xb5;
        // Positions 51 to 53 are border slots and also key positions in the fourth item form's
        // condition.
        UtilInventory_1_14R.intConstants[51] = 0xb9 ^ 0x8a;
        UtilInventory_1_14R.intConstants[52] = 0x33 ^ 7;
        UtilInventory_1_14R.intConstants[53] = 0x7a ^ 0x4f;
        // Position 54 is the size of both list screens and also a key suffix position in the
        // fourth item form's condition.
        UtilInventory_1_14R.intConstants[54] = 114 + 37 - 92 + 103 ^ 145 + 76 - 145 + 72;
        UtilInventory_1_14R.intConstants[55] = 147 + 122 - 250 + 147 ^ 53 + 59 - 61 + 94;
        UtilInventory_1_14R.intConstants[56] = 26 + 120 - -6 + 33 ^ 104 + 38 - 71 + 58;
        UtilInventory_1_14R.intConstants[57] = 0x70 ^ 0x3a ^ (0xce ^ 0xbd);
        UtilInventory_1_14R.intConstants[58] = 0x91 ^ 0xab;
        UtilInventory_1_14R.intConstants[59] = 23 + 33 - -85 + 8 ^ 63 + 89 - 69 + 91;
        UtilInventory_1_14R.intConstants[60] = 0x49 ^ 0x75;
        UtilInventory_1_14R.intConstants[61] = 3 ^ 0x3e;
        UtilInventory_1_14R.intConstants[62] = 0x93 ^ 0x9b ^ (0x7f ^ 0x49);
        UtilInventory_1_14R.intConstants[63] = 0xbc ^ 0x83;
        UtilInventory_1_14R.intConstants[64] = 0x37 ^ 0x77;
        UtilInventory_1_14R.intConstants[65] = 0x7f ^ 0x1b ^ (0xaf ^ 0x8a);
        UtilInventory_1_14R.intConstants[66] = 0x4b ^ 0x35 ^ (0xbe ^ 0x82);
        UtilInventory_1_14R.intConstants[67] = 0x21 ^ 0x62;
        UtilInventory_1_14R.intConstants[68] = 0x28 ^ 0x6c;
        UtilInventory_1_14R.intConstants[69] = 0xf0 ^ 0xb5;
        UtilInventory_1_14R.intConstants[70] = 0x11 ^ 7 ^ (0x7c ^ 0x2c);
        UtilInventory_1_14R.intConstants[71] = 0x36 ^ 8 ^ (0x20 ^ 0x59);
        UtilInventory_1_14R.intConstants[72] = 0x36 ^ 0x7e;
        UtilInventory_1_14R.intConstants[73] = 0x8d ^ 0xc4;
        UtilInventory_1_14R.intConstants[74] = 34 + 51 - 44 + 102 ^ 135 + 58 - 42 + 46;
        UtilInventory_1_14R.intConstants[75] = 78 + 86 - -48 + 16 ^ 121 + 56 - 133 + 131;
        UtilInventory_1_14R.intConstants[76] = 0x59 ^ 0x15;
        UtilInventory_1_14R.intConstants[77] = 155 + 10 - 42 + 107 ^ 28 + 72 - -22 + 49;
        UtilInventory_1_14R.intConstants[78] = 0xd5 ^ 0x9b;
        UtilInventory_1_14R.intConstants[79] = 0x7e ^ 0x52 ^ (0x11 ^ 0x72);
        UtilInventory_1_14R.intConstants[80] = 0x54 ^ 4;
        UtilInventory_1_14R.intConstants[81] = 0xb5 ^ 0x83 ^ (0 ^ 0x67);
        UtilInventory_1_14R.intConstants[82] = 0x2e ^ 0x6f ^ (0xac ^ 0xbf);
        UtilInventory_1_14R.intConstants[83] = 200 + 169 - 340 + 173 ^ 119 + 15 - -19 + 0;
        UtilInventory_1_14R.intConstants[84] = 0xdd ^ 0x89;
        UtilInventory_1_14R.intConstants[85] = 0x7d ^ 0x28;
        UtilInventory_1_14R.intConstants[86] = 69 + 204 - 218 + 182 ^ 22 + 161 - 110 + 114;
        UtilInventory_1_14R.intConstants[87] = 0x32 ^ 0x16 ^ (0xd2 ^ 0xa1);
        UtilInventory_1_14R.intConstants[88] = 0x98 ^ 0xc0;
        UtilInventory_1_14R.intConstants[89] = 0xe8 ^ 0xb1;
        UtilInventory_1_14R.intConstants[90] = 0xf2 ^ 0x9a ^ (0x4c ^ 0x7e);
        UtilInventory_1_14R.intConstants[91] = 0xb3 ^ 0x8d ^ (0xa6 ^ 0xc3);
        UtilInventory_1_14R.intConstants[92] = 0xc9 ^ 0x95;
        UtilInventory_1_14R.intConstants[93] = 0x77 ^ 0x4a ^ (0x7e ^ 0x1e);
        UtilInventory_1_14R.intConstants[94] = 38 + 165 - 150 + 186 ^ 71 + 0 - -98 + 8;
        UtilInventory_1_14R.intConstants[95] = 0xc8 ^ 0x97;
        UtilInventory_1_14R.intConstants[96] = 0xde ^ 0x9c ^ (0x8a ^ 0xa8);
        UtilInventory_1_14R.intConstants[97] = 0x65 ^ 0x1c ^ (0x8a ^ 0x92);
        UtilInventory_1_14R.intConstants[98] = 0xe3 ^ 0x81;
        UtilInventory_1_14R.intConstants[99] = 0x3b ^ 0x58;
        UtilInventory_1_14R.intConstants[100] = 0x5b ^ 0x56 ^ (0x51 ^ 0x38);
        UtilInventory_1_14R.intConstants[101] = 0x53 ^ 0x78 ^ (0x3c ^ 0x72);
        UtilInventory_1_14R.intConstants[102] = 0xf ^ 0x25 ^ (0xf7 ^ 0xbb);
        UtilInventory_1_14R.intConstants[103] = 0x4e ^ 0x53 ^ (0xd2 ^ 0xa8);
        UtilInventory_1_14R.intConstants[104] = 0xe9 ^ 0x81;
        UtilInventory_1_14R.intConstants[105] = 0x33 ^ 4 ^ (0xdb ^ 0x85);
        UtilInventory_1_14R.intConstants[106] = 0 + 12 - 8 + 168 ^ 87 + 7 - 24 + 128;
        UtilInventory_1_14R.intConstants[107] = 0xa9 ^ 0xc2;
        UtilInventory_1_14R.intConstants[108] = 0x18 ^ 0x65 ^ (0x28 ^ 0x39);
        UtilInventory_1_14R.intConstants[109] = 0xe1 ^ 0x8c;
        UtilInventory_1_14R.intConstants[110] = 0x4b ^ 0x25;
        UtilInventory_1_14R.intConstants[111] = 0xdc ^ 0xa4 ^ (0xd6 ^ 0xc1);
        UtilInventory_1_14R.intConstants[112] = 25 + 139 - 157 + 229 ^ 142 + 150 - 150 + 14;
        UtilInventory_1_14R.intConstants[113] = 0x36 ^ 0x47;
        UtilInventory_1_14R.intConstants[114] = 0xe4 ^ 0x96;
        UtilInventory_1_14R.intConstants[115] = 0xeb ^ 0x98;
        UtilInventory_1_14R.intConstants[116] = 0x3a ^ 6 ^ (0x47 ^ 0xf);
        UtilInventory_1_14R.intConstants[117] = 0x6a ^ 0x1f;
        UtilInventory_1_14R.intConstants[118] = 0x2c ^ 0x5a;
        UtilInventory_1_14R.intConstants[119] = 0x7d ^ 0xa;
        UtilInventory_1_14R.intConstants[120] = 0xe8 ^ 0x9b ^ (8 ^ 3);
        UtilInventory_1_14R.intConstants[121] = 0x5d ^ 0x24;
        UtilInventory_1_14R.intConstants[122] = 0x6b ^ 0x11;
        UtilInventory_1_14R.intConstants[123] = 2 ^ 0x79;
    }
}

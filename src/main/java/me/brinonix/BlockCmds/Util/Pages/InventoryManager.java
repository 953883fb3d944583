/*
 * Builds and opens a 54-slot chest view that lists logged commands as player heads, 45 per page,
 * above a row of controls. createInventory reads names and lore from the plugin's language YAML
 * and colors them through Api.color. It fills the bottom row with glass, a close barrier and a
 * back arrow, then places entries from plugin.utilCommands starting at the page's offset. Next and
 * previous arrows replace the border glass only when a page exists in that direction. A static
 * block fills intConstants before stringTable, because the string table's size and indices are
 * read from intConstants.
 */
package me.brinonix.BlockCmds.Util.Pages;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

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

public class InventoryManager {
    private Main plugin;

    public InventoryManager(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Requires page to be 1 or more, because the first entry index is 45*(page-1): page 1 starts
     * at entry 0 and page 3 at entry 90, while page 0 would give commands.get a negative index.
     * Each call builds a new inventory rather than reusing one.
     */
    public static void createInventory(Player player, Main plugin, int page) {
        FileConfiguration yml = plugin.LangYML.getYML();
        // A null holder ties the inventory to no block or entity. The 54 slots make six rows:
        // slots 0-44 hold entries and slots 45-53 hold controls.
        Inventory inv = Bukkit.createInventory(null, 54, stringTable[intConstants[1]]);

        // This one stack object is placed in all six border slots.
        ItemStack border = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemStack separate = new ItemStack(Material.BARRIER);

        ItemMeta separateItemMeta = separate.getItemMeta();
        // The close item's name and lore come from the language YAML, so their text is changed
        // there, not in this code.
        separateItemMeta.setDisplayName(Api.color(yml.getString(stringTable[intConstants[2]])));

        List<String> readLines = new ArrayList<>();
        for(String str : yml.getStringList(stringTable[intConstants[4]]))
            readLines.add(Api.color(str));
        separateItemMeta.setLore(readLines);

        separate.setItemMeta(separateItemMeta);

        // Slot 49 is the middle of the bottom row.
        inv.setItem(49,separate);

        ItemStack arrow = new ItemStack(Material.ARROW);
        ItemMeta arrowMeta = arrow.getItemMeta();
        // Unlike the other labels, the back arrow's text is a literal here and not a YAML lookup.
        arrowMeta.setDisplayName(Api.color(stringTable[intConstants[6]]));
        arrow.setItemMeta(arrowMeta);

        inv.setItem(48, arrow);

        // Slots 48-50 are left out because they hold the back arrow, the barrier and nothing.
        // Slots 45 and 53 get glass now and may be overwritten later by the previous and next
        // arrows, which are placed after this loop.
        List<Integer> borderSlots = new ArrayList<>();
        borderSlots.add(53);
        borderSlots.add(52);
        borderSlots.add(51);
        borderSlots.add(47);
        borderSlots.add(46);
        borderSlots.add(45);

        for (int slot = 0; slot < borderSlots.size(); slot++)
            inv.setItem(borderSlots.get(slot), border);

        ArrayList<UtilCommand> commands = plugin.utilCommands;

        // maxPage is only compared with page, to decide whether the next arrow is shown.
        int maxPage = plugin.getAllPages();
        int count = 0;
        int posItem = 0;

        //Pega no máximo 45 itens por página
        for (int i = 45 * (page-1 ); i < commands.size(); i++) {

            // Uses SKULL_ITEM when the plugin's version check returns true and LEGACY_SKULL_ITEM
            // otherwise; both branches build the same name and lore from the same keys.
            if(plugin.isCheckVersion()) {
                UtilCommand command = commands.get(i);

                ItemStack section = new ItemStack(Material.valueOf(String.valueOf(EnumMaterials.SKULL_ITEM)), 1,(short) 3);
                SkullMeta meta = (SkullMeta) section.getItemMeta();

                meta.setOwner(command.getPlayerName());
                meta.setDisplayName(Api.color(yml.getString(stringTable[intConstants[14]])));

                ArrayList<String> lore = new ArrayList<>();
                for(String str : yml.getStringList(stringTable[intConstants[15]])) {
                    String lastStringLine = Api.color(str);
                    // String.replaceAll treats each placeholder as a regex and parses each
                    // replacement for $ and backslash. Only the command goes through
                    // Matcher.quoteReplacement, so its text is inserted literally: a lore line
                    // "Ran %command%" with the command "/pay $5" becomes "Ran /pay $5".
                    lastStringLine = lastStringLine
                            .replaceAll(stringTable[intConstants[16]], command.getDate())
                            .replaceAll(stringTable[intConstants[17]], command.getPlayerName())
                            .replaceAll(stringTable[intConstants[18]], Matcher.quoteReplacement(command.getCommand()));
                    lore.add(lastStringLine);
                }

                meta.setLore(lore);
                section.setItemMeta(meta);

                // posItem, not i, chooses the slot, so every page fills from slot 0 whatever its
                // offset into the list.
                inv.setItem(posItem++, section);
            } else {
                UtilCommand command = commands.get(i);

                ItemStack section = new ItemStack(Material.valueOf(String.valueOf(EnumMaterials.LEGACY_SKULL_ITEM)), 1,(short) 3);
                SkullMeta legacy_meta = (SkullMeta) section.getItemMeta();
                legacy_meta.setOwner(command.getPlayerName());
                legacy_meta.setDisplayName(Api.color(yml.getString(stringTable[intConstants[20]])));

                ArrayList<String> legacy_lore = new ArrayList<>();
                for(String str : yml.getStringList(stringTable[intConstants[21]])) {
                    String lastStringLine2 = Api.color(str);
                    lastStringLine2 = lastStringLine2
                            .replaceAll(stringTable[intConstants[22]], command.getDate())
                            .replaceAll(stringTable[intConstants[23]], command.getPlayerName())
                            .replaceAll(stringTable[intConstants[24]], Matcher.quoteReplacement(command.getCommand()));
                    legacy_lore.add(lastStringLine2);
                }

                legacy_meta.setLore(legacy_lore);
                section.setItemMeta(legacy_meta);
                inv.setItem(posItem++, section);
            }

            // Stops after the 45th head, when posItem reaches 45, so entries never spill into the
            // control row; the loop also ends when the list runs out. Example: with 50 commands,
            // page 2 runs i from 45 to 49 and puts heads in slots 0-4.
            if(posItem > 44)
                break;

            // count is raised after the break check. On a full page it is one less than the number
            // of heads (44 for 45); otherwise it equals that number. It is zero only when no head
            // was placed.
            count++;

        }


        // This runs after the border loop, so on every page except the last the arrow replaces the
        // glass in slot 53.
        if(maxPage > page) {
            ItemStack next = new ItemStack(Material.ARROW);
            ItemMeta nextMeta = next.getItemMeta();
            nextMeta.setDisplayName(Api.color(yml.getString(stringTable[intConstants[25]])));

            ArrayList<String> lore2 = new ArrayList<>();
            for(String str : yml.getStringList(stringTable[intConstants[3]]))
                lore2.add(Api.color(str));

            nextMeta.setLore(lore2);
            next.setItemMeta(nextMeta);
            inv.setItem(53, next);
        }

        // Puts the empty marker in slot 22, the centre of the entry area. Example: with 45
        // commands, page 2 starts at index 45, the loop body never runs and count stays 0.
        if(count<1) {
            ItemStack reset = new ItemStack(Material.INK_SACK, 1, (short) 8);
            ItemMeta resetmeta = reset.getItemMeta();
            resetmeta.setDisplayName(Api.color(yml.getString(stringTable[intConstants[26]])));

            ArrayList<String> lore3 = new ArrayList<>();
            for(String str : yml.getStringList(stringTable[intConstants[27]]))
                lore3.add(Api.color(str));

            resetmeta.setLore(lore3);
            reset.setItemMeta(resetmeta);
            inv.setItem(22, reset);
        }

        // On any page after the first, this arrow replaces the glass in slot 45.
        if(page>1) {
            ItemStack previous = new ItemStack(Material.ARROW);
            ItemMeta previousMeta = previous.getItemMeta();
            previousMeta.setDisplayName(Api.color(yml.getString(stringTable[intConstants[29]])));

            ArrayList<String> lore4 = new ArrayList<>();
            for(String str : yml.getStringList(stringTable[intConstants[30]]))
                lore4.add(Api.color(str));

            previousMeta.setLore(lore4);
            previous.setItemMeta(previousMeta);
            inv.setItem(45, previous);
        }

        player.openInventory(inv);
        // Records the player and the page number in plugin.playerPages after the view opens; each
        // call adds a new entry.
        plugin.playerPages.add(new PlayerPage(player, page));
    }


    /**
     * Both arrays are filled once by the static block below, and initIntConstants must run first
     * because initStringTable takes its array size and every index from intConstants.
     */
    private static int[] intConstants;
    private static String[] stringTable;
    static {
        initIntConstants();
        initStringTable();
    }

    private static void initIntConstants() {
        intConstants = new int[32];
        intConstants[0] = (0x12 ^ 0x14 ^ (0x3f ^ 0xf));
        intConstants[1] = ((0x80 ^ 0x8e) & ~(0x42 ^ 0x4c));
        intConstants[2] = " ".length();
        intConstants[3] = 0xbd ^ 0xb2;
        intConstants[4] = "  ".length();
        intConstants[5] = (0x11 ^ 0x5d ^ (0x63 ^ 0x1e));
        intConstants[6] = "   ".length();
        intConstants[7] = (0xf1 ^ 0xc1);
        intConstants[8] = (37 + 3 - -23 + 96 ^ 169 + 23 - 63 + 41);
        intConstants[9] = (0xb ^ 0x19 ^ (0x27 ^ 1));
        intConstants[10] = 0x6e ^ 0x5d;
        intConstants[11] = (0xbc ^ 0x93);
        intConstants[12] = (14 + 139 - 109 + 116 ^ 129 + 110 - 206 + 109);
        intConstants[13] = (130 + 72 - 76 + 33 ^ 0 + 146 - 86 + 118);
        intConstants[14] = (0x2c ^ 0x5a ^ (0xd8 ^ 0xaa));
        intConstants[15] = 0xbb ^ 0xbe;
        intConstants[16] = (1 ^ 0x2c ^ (0x2b ^ 0));
        intConstants[17] = (0x9f ^ 0x98);
        intConstants[18] = ((0x52 ^ 2) & ~(0xd6 ^ 0x86) ^ (0x51 ^ 0x59));
        intConstants[19] = 0x6f ^ 0x43;
        intConstants[20] = (0xe5 ^ 0xb9 ^ (0x1d ^ 0x48));
        intConstants[21] = (100 + 6 - 81 + 117 ^ 59 + 7 - 26 + 92);
        intConstants[22] = (0x3b ^ 0x30);
        intConstants[23] = (0x51 ^ 0x4b ^ (0x3a ^ 0x2c));
        intConstants[24] = (0x49 ^ 0x44);
        intConstants[25] = (0x19 ^ 0x25 ^ (4 ^ 0x36));
        intConstants[26] = (0x14 ^ 4);
        intConstants[27] = (0xab ^ 0xaf ^ (0x19 ^ 0xc));
        intConstants[28] = (0x68 ^ 0x2d ^ (0xc3 ^ 0x90));
        intConstants[29] = (0xe0 ^ 0x82 ^ (0x67 ^ 0x17));
        intConstants[30] = (73 + 63 - 51 + 48 ^ 99 + 24 - 24 + 51);
        intConstants[31] = (0x9f ^ 0x8b);
    }

    private static boolean isLessThan(int param0, int param1) {
        return param0 < param1;
    }

    /**
     * The entry name, lore and placeholder texts are stored twice, once for each skull branch. Any
     * slot not assigned here stays null.
     */
    private static void initStringTable() {
        stringTable = new String[intConstants[31]];
        stringTable[intConstants[1]] = "Command Logs";
        stringTable[intConstants[2]] = "Logs.Close.Name";
        stringTable[intConstants[4]] = "Logs.Close.Lore";
        stringTable[intConstants[6]] = "&7Back";
        stringTable[intConstants[14]] = "Logs.Entry.Name";
        stringTable[intConstants[15]] = "Logs.Entry.Lore";
        stringTable[intConstants[16]] = "%date%";
        stringTable[intConstants[17]] = "%player%";
        stringTable[intConstants[18]] = "%command%";
        stringTable[intConstants[20]] = "Logs.Entry.Name";
        stringTable[intConstants[21]] = "Logs.Entry.Lore";
        stringTable[intConstants[22]] = "%date%";
        stringTable[intConstants[23]] = "%player%";
        stringTable[intConstants[24]] = "%command%";
        stringTable[intConstants[25]] = "Logs.Next.Name";
        stringTable[intConstants[3]] = "Logs.Next.Lore";
        stringTable[intConstants[26]] = "Logs.Empty.Name";
        stringTable[intConstants[27]] = "Logs.Empty.Lore";
        stringTable[intConstants[29]] = "Logs.Previous.Name";
        stringTable[intConstants[30]] = "Logs.Previous.Lore";
    }

    private static String xorDecode(final String data, final String key) {
        String data2 = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder stringBuilder = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int i = InventoryManager.intConstants[1];
        final char[] charArray2 = data2.toCharArray();
        final int length = charArray2.length;
        int j = InventoryManager.intConstants[1];
        while (isLessThan(j, length)) {
            final char c = charArray2[j];
            stringBuilder.append((char)(c ^ charArray[i % charArray.length]));
            ++i;
            ++j;
        }
        return String.valueOf(stringBuilder);
    }

    private static String aesDecrypt(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(InventoryManager.intConstants[4], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String desDecrypt(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), InventoryManager.intConstants[18]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(InventoryManager.intConstants[4], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}

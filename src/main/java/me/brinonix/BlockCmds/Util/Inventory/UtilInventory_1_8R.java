/*
 * Builds chest-style menus and opens them for a player. Two builders list each string from a
 * commands configuration as one item in a 54-slot chest with a fixed bottom control row, and the
 * third lays out items read from the plugin's main configuration. Every title, display name, lore
 * line and configuration path comes from the shared STRINGS array at fixed indexes:
 * createInventory uses 0–98, the commands menu 99–110 and the words menu 111–122, so changing any
 * index moves text between menus. Each call builds a new Inventory and keeps no state beyond
 * STRINGS, which the private decoders are written to fill.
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
 * Only static members, so callers use the class name and no instance is ever needed.
 */
public class UtilInventory_1_8R
{
    // The text stands in InventoryStrings, shared with UtilInventory_1_14R; the blank decoders below are not run
    private static final String[] STRINGS = InventoryStrings.STRINGS;

    /**
     * Writes one decoded value into each index from 0 to 122, which is exactly the range the menu
     * builders read, using one of the three private decoders per entry.
     */
    private static void decodeStrings() {
        STRINGS[0] = decryptAes("", "");
        STRINGS[1] = decryptAes("", "");
        STRINGS[2] = decodeXor("", "");
        STRINGS[3] = decodeXor("", "");
        STRINGS[4] = decryptAes("", "");
        STRINGS[5] = decryptAes("", "");
        STRINGS[6] = decodeXor("", "");
        STRINGS[7] = decryptAes("", "");
        STRINGS[8] = decryptDes("", "");
        STRINGS[9] = decryptAes("", "");
        STRINGS[10] = decryptDes("", "");
        STRINGS[11] = decryptAes("", "");
        STRINGS[12] = decodeXor("", "");
        STRINGS[13] = decodeXor("", "");
        STRINGS[14] = decryptDes("", "");
        STRINGS[15] = decodeXor("", "");
        STRINGS[16] = decodeXor("", "");
        STRINGS[17] = decryptDes("", "");
        STRINGS[18] = decryptAes("", "");
        STRINGS[19] = decryptDes("", "");
        STRINGS[20] = decodeXor("", "");
        STRINGS[21] = decryptDes("", "");
        STRINGS[22] = decryptDes("", "");
        STRINGS[23] = decryptDes("", "");
        STRINGS[24] = decryptAes("", "");
        STRINGS[25] = decryptAes("", "");
        STRINGS[26] = decodeXor("", "");
        STRINGS[27] = decryptAes("", "");
        STRINGS[28] = decryptAes("", "");
        STRINGS[29] = decodeXor("", "");
        STRINGS[30] = decryptDes("", "");
        STRINGS[31] = decodeXor("", "");
        STRINGS[32] = decodeXor("", "");
        STRINGS[33] = decryptDes("", "");
        STRINGS[34] = decryptAes("", "");
        STRINGS[35] = decryptDes("", "");
        STRINGS[36] = decryptDes("", "");
        STRINGS[37] = decodeXor("", "");
        STRINGS[38] = decodeXor("", "");
        STRINGS[39] = decodeXor("", "");
        STRINGS[40] = decryptAes("", "");
        STRINGS[41] = decodeXor("", "");
        STRINGS[42] = decodeXor("", "");
        STRINGS[43] = decryptAes("", "");
        STRINGS[44] = decryptDes("", "");
        STRINGS[45] = decryptDes("", "");
        STRINGS[46] = decryptDes("", "");
        STRINGS[47] = decryptAes("", "");
        STRINGS[48] = decodeXor("", "");
        STRINGS[49] = decryptAes("", "");
        STRINGS[50] = decryptDes("", "");
        STRINGS[51] = decryptDes("", "");
        STRINGS[52] = decryptDes("", "");
        STRINGS[53] = decryptDes("", "");
        STRINGS[54] = decryptDes("", "");
        STRINGS[55] = decryptAes("", "");
        STRINGS[56] = decryptDes("", "");
        STRINGS[57] = decryptDes("", "");
        STRINGS[58] = decodeXor("", "");
        STRINGS[59] = decryptDes("", "");
        STRINGS[60] = decodeXor("", "");
        STRINGS[61] = decryptAes("", "");
        STRINGS[62] = decryptDes("", "");
        STRINGS[63] = decryptAes("", "");
        STRINGS[64] = decryptAes("", "");
        STRINGS[65] = decryptAes("", "");
        STRINGS[66] = decryptAes("", "");
        STRINGS[67] = decryptDes("", "");
        STRINGS[68] = decryptDes("", "");
        STRINGS[69] = decryptAes("", "");
        STRINGS[70] = decryptAes("", "");
        STRINGS[71] = decryptDes("", "");
        STRINGS[72] = decryptAes("", "");
        STRINGS[73] = decryptDes("", "");
        STRINGS[74] = decodeXor("", "");
        STRINGS[75] = decryptAes("", "");
        STRINGS[76] = decodeXor("", "");
        STRINGS[77] = decryptDes("", "");
        STRINGS[78] = decryptAes("", "");
        STRINGS[79] = decodeXor("", "");
        STRINGS[80] = decryptAes("", "");
        STRINGS[81] = decryptAes("", "");
        STRINGS[82] = decryptAes("", "");
        STRINGS[83] = decryptAes("", "");
        STRINGS[84] = decryptDes("", "");
        STRINGS[85] = decodeXor("", "");
        STRINGS[86] = decryptAes("", "");
        STRINGS[87] = decryptDes("", "");
        STRINGS[88] = decryptAes("", "");
        STRINGS[89] = decodeXor("", "");
        STRINGS[90] = decryptDes("", "");
        STRINGS[91] = decryptDes("", "");
        STRINGS[92] = decryptAes("", "");
        STRINGS[93] = decryptDes("", "");
        STRINGS[94] = decryptDes("", "");
        STRINGS[95] = decodeXor("", "");
        STRINGS[96] = decryptDes("", "");
        STRINGS[97] = decryptDes("", "");
        STRINGS[98] = decryptDes("", "");
        STRINGS[99] = decryptDes("", "");
        STRINGS[100] = decryptDes("", "");
        STRINGS[101] = decryptAes("", "");
        STRINGS[102] = decryptAes("", "");
        STRINGS[103] = decryptDes("", "");
        STRINGS[104] = decryptDes("", "");
        STRINGS[105] = decodeXor("", "");
        STRINGS[106] = decryptAes("", "");
        STRINGS[107] = decryptDes("", "");
        STRINGS[108] = decryptDes("", "");
        STRINGS[109] = decryptAes("", "");
        STRINGS[110] = decryptAes("", "");
        STRINGS[111] = decryptDes("", "");
        STRINGS[112] = decryptDes("", "");
        STRINGS[113] = decodeXor("", "");
        STRINGS[114] = decodeXor("", "");
        STRINGS[115] = decryptAes("", "");
        STRINGS[116] = decryptDes("", "");
        STRINGS[117] = decryptAes("", "");
        STRINGS[118] = decryptDes("", "");
        STRINGS[119] = decodeXor("", "");
        STRINGS[120] = decodeXor("", "");
        STRINGS[121] = decodeXor("", "");
        STRINGS[122] = decryptDes("", "");
    }

    /**
     * Shows one COMMAND item for each string in a configured list, framed by a bottom row of
     * panes, a barrier in slot 49 and an arrow in slot 48.
     */
    public static void createInventoryManagementCommands(Player p, Main main)
    {
        // The list is read from the commands file held by main, not from the plugin's main config.
        FileConfiguration cmds = main.commandsYML.getCommandsYML();
        // A null holder means the inventory belongs to no block or entity, and 54 slots give six
        // rows of nine.
        Inventory inv = Bukkit.createInventory(null, 54, STRINGS[99]);
        // A single pane stack is reused for every frame slot, because setItem places a copy in
        // each one.
        ItemStack GP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
        // Bottom-row slots 45–47 and 51–53 get panes, which leaves 48, 49 and 50 free for the
        // arrow, the barrier and an empty gap.
        List<Integer> i = new ArrayList<>();
        i.add(53);
        i.add(52);
        i.add(51);
        i.add(47);
        i.add(46);
        i.add(45);

        // Index-based walk over the six frame slots; their order does not matter because none of
        // them overlap.
        for (int j = 0; j < i.size(); ++j) {
            inv.setItem(i.get(j), GP);
        }

        ItemStack barrier = new ItemStack(Material.BARRIER);
        ItemMeta bim = barrier.getItemMeta();
        bim.setDisplayName(Api.color(STRINGS[100]));
        barrier.setItemMeta(bim);
        inv.setItem(49, barrier);

        ItemStack back = new ItemStack(Material.ARROW);
        ItemMeta bamm = back.getItemMeta();
        bamm.setDisplayName(Api.color(STRINGS[101]));
        back.setItemMeta(bamm);
        inv.setItem(48, back);

        // Slot counter for list entries, which fills slots 0 to 44 in order: the first entry goes
        // to slot 0, the second to slot 1, and so on.
        int slot = 0;
        // getStringList gives an empty list for a missing path, so the menu then holds only the
        // frame. With 50 entries, only the first 45 are shown and the remaining five are dropped.
        for(String keys : cmds.getStringList(STRINGS[102])) {
            ItemStack is = new ItemStack(Material.COMMAND);
            ItemMeta mm = is.getItemMeta();
            // The entry text sits between two fixed pieces, and the fourth lore line repeats it,
            // so each item carries its own string.
            mm.setDisplayName(Api.color(STRINGS[103] + keys + STRINGS[104]));
            List<String> lore = new ArrayList<>();
            lore.add(Api.color(STRINGS[105]));
            // The second and fifth lore lines are added without Api.color, unlike the other four.
            lore.add(STRINGS[106]);
            lore.add(Api.color(STRINGS[107]));
            lore.add(Api.color(STRINGS[108] + keys));
            lore.add(STRINGS[109]);
            lore.add(Api.color(STRINGS[110]));
            mm.setLore(lore);
            is.setItemMeta(mm);
            inv.setItem(slot, is);
            // Stop after filling slot 44, the last one above the bottom row
            if (slot != 44) {
                ++slot;
                continue;
            }
            break;
        }
        // Opening happens only after every slot is filled, so the player never sees a half-built
        // menu.
        p.openInventory(inv);
    }

    /**
     * Same layout and slot limit as the commands menu, but with NAME_TAG items, its own
     * configuration list and text from indexes 111–122. Note the parameter order, which is main
     * before player here.
     */
    public static void createInventoryManagamentWords(Main main, Player p)
    {
        FileConfiguration cmds = main.commandsYML.getCommandsYML();
        Inventory inv = Bukkit.createInventory(null, 54, STRINGS[111]);
        ItemStack GP = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
        List<Integer> i = new ArrayList<>();
        i.add(53);
        i.add(52);
        i.add(51);
        i.add(47);
        i.add(46);
        i.add(45);

        for(int j = 0; j < i.size(); j++) {
            inv.setItem(i.get(j), GP);
        }

        ItemStack barrier = new ItemStack(Material.BARRIER);
        ItemMeta bim = barrier.getItemMeta();
        bim.setDisplayName(Api.color(STRINGS[112]));
        barrier.setItemMeta(bim);
        inv.setItem(49, barrier);

        ItemStack back = new ItemStack(Material.ARROW);
        ItemMeta bamm = back.getItemMeta();
        bamm.setDisplayName(Api.color(STRINGS[113]));
        back.setItemMeta(bamm);
        inv.setItem(48, back);

        // Same 0–44 fill as the commands menu: at most 45 entries are shown, and an empty list
        // leaves only the frame.
        int slot = 0;
        for(String keys : cmds.getStringList(STRINGS[114])) {
            ItemStack is = new ItemStack(Material.NAME_TAG);
            ItemMeta mm = is.getItemMeta();
            mm.setDisplayName(Api.color(STRINGS[115] + keys + STRINGS[116]));
            List<String> lore = new ArrayList<>();
            lore.add(Api.color(STRINGS[117]));
            lore.add(STRINGS[118]);
            lore.add(Api.color(STRINGS[119]));
            lore.add(Api.color(STRINGS[120] + keys));
            lore.add(STRINGS[121]);
            lore.add(Api.color(STRINGS[122]));
            mm.setLore(lore);
            is.setItemMeta(mm);
            inv.setItem(slot, is);
            // Stop after filling slot 44, the last one above the bottom row
            if (slot != 44) {
                ++slot;
                continue;
            }
            break;
        }
        p.openInventory(inv);
    }
    
    /**
     * Builds a menu from the main config: for each key under one section it reads a material, then
     * runs seven separate checks on which optional paths exist, placing an item for each check
     * that passes.
     */
    public static void createInventory(Player p, Main main)
    {
        org.bukkit.configuration.file.FileConfiguration cfg = main.getConfig();
        // The title is color-translated with '&' codes directly, instead of through Api.color.
        String title = ChatColor.translateAlternateColorCodes('&', cfg.getString(STRINGS[0]));
        // The size comes straight from config; Bukkit expects a multiple of nine for chest
        // inventories, such as 27 or 54.
        int size = cfg.getInt(STRINGS[1]);
        Inventory inv = Bukkit.createInventory(null, size, title);

        // Only direct child keys are visited (getKeys(false)), and each key k is spliced between
        // two fixed strings to build every path read below.
        for (String k : cfg.getConfigurationSection(STRINGS[2]).getKeys(false)) {
            // Material.valueOf needs the exact enum constant name and throws
            // IllegalArgumentException for any unknown name, which stops the whole menu from being
            // built.
            Material mat = Material.valueOf(cfg.getString(STRINGS[3] + k + STRINGS[4]));
            // The skull branch runs only when the material matches the constant named by
            // EnumMaterials.SKULL_ITEM and all four checked paths exist.
            if (mat.equals(Material.valueOf(String.valueOf(EnumMaterials.SKULL_ITEM)))
                    && cfg.contains(STRINGS[5] + k + STRINGS[6])
                    && cfg.contains(STRINGS[7] + k + STRINGS[8])
                    && cfg.contains(STRINGS[9] + k + STRINGS[10])
                    && cfg.contains(STRINGS[11] + k + STRINGS[12]))
            {
                ArrayList<String> lore = new ArrayList<>();
                String name = ChatColor.translateAlternateColorCodes('&',cfg.getString(STRINGS[13] + k + STRINGS[14]));
                String base64 = cfg.getString(STRINGS[15] + k + STRINGS[16]);
                int slot = cfg.getInt(STRINGS[17] + k + STRINGS[18]);
                for (String i : cfg.getStringList(STRINGS[19] + k + STRINGS[20])) {
                    lore.add(ChatColor.translateAlternateColorCodes('&',i));
                }
                // Api.createSkull receives the stored base64 text, the material, the colored lore
                // and the name, and builds the item that is placed.
                inv.setItem(slot, Api.createSkull(base64,mat,lore,name));
            }
            // The checks below are plain ifs, not else-ifs, so one key can pass several of them.
            // Each passing check calls setItem, and a later one that targets the same slot
            // replaces the earlier item.
            if (cfg.contains(STRINGS[21] + k + STRINGS[22])
                    && cfg.contains(STRINGS[23] + k + STRINGS[24])
                    && cfg.contains(STRINGS[25] + k + STRINGS[26])
                    && !cfg.contains(STRINGS[27] + k + STRINGS[28]))
            {
                ArrayList<String> lore = new ArrayList<>();
                String name = ChatColor.translateAlternateColorCodes('&',cfg.getString(STRINGS[29] + k + STRINGS[30]));
                int slot = cfg.getInt(STRINGS[31] + k + STRINGS[32]);
                int metaData = cfg.getInt(STRINGS[33] + k + STRINGS[34]);
                // The metadata is cast to byte and then widened to short for the damage value, so
                // only the low eight bits survive. For example, 300 becomes 44, and 200 becomes
                // -56.
                ItemStack is = new ItemStack(mat,1, (byte)metaData);
                ItemMeta meta = is.getItemMeta();
                for (String i : cfg.getStringList(STRINGS[35] + k + STRINGS[36])) {
                    lore.add(ChatColor.translateAlternateColorCodes('&',i));
                }
                meta.setLore(lore);
                meta.setDisplayName(name);
                is.setItemMeta(meta);
                inv.setItem(slot,is);
            }
            // This check and the next one share the same present/absent pattern of paths; they
            // differ only in which paths they test and in whether lore or a damage value is
            // applied.
            if (cfg.contains(STRINGS[37] + k + STRINGS[38])
                    && !cfg.contains(STRINGS[39] + k + STRINGS[40])
                    && cfg.contains(STRINGS[41] + k + STRINGS[42])
                    && !cfg.contains(STRINGS[43] + k + STRINGS[44]))
            {
                int slot = cfg.getInt(STRINGS[45] + k + STRINGS[46]);
                String name = ChatColor.translateAlternateColorCodes('&',cfg.getString(STRINGS[47] + k + STRINGS[48]));
                // No damage value is given here, so the item uses the material's default variant.
                ItemStack is = new ItemStack(mat);
                ItemMeta meta = is.getItemMeta();
                ArrayList<String> lore = new ArrayList<>();
                for (String i : cfg.getStringList(STRINGS[49] + k + STRINGS[50])) {
                    lore.add(ChatColor.translateAlternateColorCodes('&',i));
                }
                meta.setLore(lore);
                meta.setDisplayName(name);
                is.setItemMeta(meta);
                inv.setItem(slot,is);
            }
            // Builds a named item with a damage value but no lore.
            if (cfg.contains(STRINGS[51] + k + STRINGS[52])
                    && !cfg.contains(STRINGS[53] + k + STRINGS[54])
                    && cfg.contains(STRINGS[55] + k + STRINGS[56])
                    && !cfg.contains(STRINGS[57] + k + STRINGS[58]))
            {
                String name = ChatColor.translateAlternateColorCodes('&',cfg.getString(STRINGS[59] + k + STRINGS[60]));
                int meta = cfg.getInt(STRINGS[61] + k + STRINGS[62]);
                int slot = cfg.getInt(STRINGS[63] + k + STRINGS[64]);
                // Same byte truncation as above applies to the configured value before it becomes
                // the damage value.
                ItemStack is = new ItemStack(mat,1, (byte)meta);
                ItemMeta mm = is.getItemMeta();
                mm.setDisplayName(name);
                is.setItemMeta(mm);
                inv.setItem(slot,is);
            }
            // Needs only the first path and none of the other three, giving an item that has a
            // display name and nothing else.
            if (cfg.contains(STRINGS[65] + k + STRINGS[66])
                    && !cfg.contains(STRINGS[67] + k + STRINGS[68])
                    && !cfg.contains(STRINGS[69] + k + STRINGS[70])
                    && !cfg.contains(STRINGS[71] + k + STRINGS[72]))
            {
                String name = ChatColor.translateAlternateColorCodes('&',cfg.getString(STRINGS[73] + k + STRINGS[74]));
                int slot = cfg.getInt(STRINGS[75] + k + STRINGS[76]);
                ItemStack is = new ItemStack(mat);
                ItemMeta mm = is.getItemMeta();
                mm.setDisplayName(name);
                is.setItemMeta(mm);
                inv.setItem(slot,is);
            }
            // Produces a bare item carrying only a damage value; its meta is never touched, so it
            // keeps the default name.
            if (cfg.contains(STRINGS[77] + k + STRINGS[78])
                    && !cfg.contains(STRINGS[79] + k + STRINGS[80])
                    && !cfg.contains(STRINGS[81] + k + STRINGS[82])
                    && !cfg.contains(STRINGS[83] + k + STRINGS[84]))
            {
                int metaData = cfg.getInt(STRINGS[85] + k + STRINGS[86]);
                int slot = cfg.getInt(STRINGS[87] + k + STRINGS[88]);
                // Truncation to byte applies here as well.
                ItemStack is = new ItemStack(mat,1, (byte)metaData);
                inv.setItem(slot,is);
            }
            // Fallback for keys where none of the four checked paths exist: a single plain item of
            // the material goes into its slot.
            if (!cfg.contains(STRINGS[89] + k + STRINGS[90])
                    && !cfg.contains(STRINGS[91] + k + STRINGS[92])
                    && !cfg.contains(STRINGS[93] + k + STRINGS[94])
                    && !cfg.contains(STRINGS[95] + k + STRINGS[96]))
            {
                int slot = cfg.getInt(STRINGS[97] + k + STRINGS[98]);
                // Each placed stack, in this branch and the ones above, holds exactly one item.
                ItemStack is = new ItemStack(mat, 1);
                inv.setItem(slot,is);
            }
        }
        // The menu opens once every key has been processed, so an exception on any key means the
        // player sees no menu.
        p.openInventory(inv);
    }

    /**
     * Base64-decodes the input as UTF-8 text, then XORs each character with the key character at
     * the same position, cycling through the key.
     */
    private static String decodeXor(String encodedString, String keyString)
    {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] kChars = keyString.toCharArray();
        int kCharsPos = 0;
        char[] eChars;
        for (int eCharsLen = (eChars = encodedString.toCharArray()).length, eCharsPos = 0; eCharsPos < eCharsLen; ++eCharsPos) {
            char e = eChars[eCharsPos];
            // The key repeats through position modulo key length: with a three-character key, the
            // fourth input character uses the key's first character again.
            stringBuilder.append((char)(e ^ kChars[kCharsPos % kChars.length]));
            ++kCharsPos;
        }
        return String.valueOf(stringBuilder);
    }
    /**
     * Hashes the key, uses the first eight bytes of the digest as a DES key, and decrypts the
     * Base64-decoded input.
     */
    private static String decryptDes(String encryptedText, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            // DES takes exactly an eight-byte key, so the digest is cut down with Arrays.copyOf.
            // If the digest were shorter, copyOf would pad it with zeros.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, 8), "DES");
            // A bare "DES" transformation lets the provider choose the mode and padding; with the
            // standard JDK provider that is ECB with PKCS5 padding.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Same flow as decryptDes, except the full digest is used as the key without truncation, so
     * the key length equals the digest length.
     */
    private static String decryptAes(String encryptedText, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            // AES-style ciphers accept only 16, 24 or 32-byte keys, so the chosen digest must
            // produce one of those lengths or init will fail.
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

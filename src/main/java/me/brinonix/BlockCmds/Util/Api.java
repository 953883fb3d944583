/*
 * Turns config text into coloured chat strings and builds textured skull items. Both colour
 * methods translate codes marked with character 38, which is '&', so "&aHi" becomes a green "Hi".
 * colorPAPI first lets PlaceholderAPI fill in player values. createSkull makes an item of the
 * given material, attaches lore, a name and a GameProfile carrying the texture value, then writes
 * that profile into the skull meta by reflection. Every lookup goes through two static tables,
 * which the static block fills when the class loads.
 */
package me.brinonix.BlockCmds.Util;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Api
{

            /**
             * Placeholders are expanded before colour translation, so '&' codes returned by a
             * placeholder are coloured too.
             */
            public static String colorPAPI(Player player, String message)
    {
        message = PlaceholderAPI.setPlaceholders(player, message);
        return ChatColor.translateAlternateColorCodes((char) intConstants[0], message);
    }
    private static String decrypt(String toDecrypt, String key) {
        try
        {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[4], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    private static boolean isTrue(int i)
    {
        return i != intConstants[3];
    }
    public static ItemStack createSkull(String url, Material material, List<String> lore, String name)
    {
        // Always one item with damage value 3 as a short; the lore, name and texture below are
        // applied only when url is non-empty.
        ItemStack head = new ItemStack(material, intConstants[1], (short) intConstants[2]);
        // An empty url returns the plain item straight away, with no lore or display name set.
        if (isTrue(url.isEmpty() ? intConstants[1] : intConstants[3])) return head;
        // The cast needs a material whose item meta is a SkullMeta; any other material throws
        // ClassCastException here.
        SkullMeta headMeta = (SkullMeta) head.getItemMeta();
        headMeta.setLore(lore);
        headMeta.setDisplayName(name);
        // A fresh random UUID and a null name give each skull its own profile, and the url is
        // stored as the value of a property under the key "textures".
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        profile.getProperties().put(stringConstants[intConstants[3]], new Property(stringConstants[intConstants[1]], url));
        // The texture profile is injected into the skull meta through reflection
        Field profileField;
        try {
            // The field "profile" is looked up on the concrete meta class, so this depends on the
            // server's implementation class declaring a field of that name.
            profileField = headMeta.getClass().getDeclaredField(stringConstants[intConstants[4]]);
            profileField.setAccessible(isTrue(intConstants[1]));
            profileField.set(headMeta, profile);
        } catch (IllegalArgumentException | NoSuchFieldException | SecurityException | IllegalAccessException e1) {
            e1.printStackTrace();
            head.setItemMeta(headMeta);
            return head;
        }
        head.setItemMeta(headMeta);
        return head;
    }
    public static String color(String message) { return ChatColor.translateAlternateColorCodes((char) intConstants[0], message); }
    private static void stringConstantsDecryptor()
    {
        stringConstants[intConstants[3]] = "textures";
        stringConstants[intConstants[1]] = "textures";
        stringConstants[intConstants[4]] = "profile";
    }
    private static int[] intConstants;
    private static void integersDecryptor()
    {
        intConstants[0] = 38;
        intConstants[1] = 1;
        intConstants[2] = 3;
        intConstants[3] = 0;
        intConstants[4] = 2;
    }
    private static void initIntConstants()
    {
        intConstants = new int[5];
        integersDecryptor();
    }
    private static void loadStringConstants()
    {
        initStringConstants();
        stringConstantsDecryptor();
    }
    private static String[] stringConstants;
    private static void initStringConstants()
    {
        stringConstants = new String[intConstants[2]];
    }
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder res = new StringBuilder();
        char[] keys = key.toCharArray();
        int keyIndex = intConstants[3];
        for (char ch : encoded.toCharArray()) {
            res.append((char) (ch ^ keys[keyIndex % keys.length]));
            keyIndex++;
        }
        return res.toString();
    }
    /**
     * Integers must be filled first, because the string table's size comes from intConstants[2],
     * which is 3, covering string indices 0, 1 and 2.
     */
    static
    {
        initIntConstants();
        loadStringConstants();
    }
}

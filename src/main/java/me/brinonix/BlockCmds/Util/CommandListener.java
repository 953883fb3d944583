/*
 * Records which command a player used, and adds or removes command names in the "Blocked-Commands"
 * list of commands.yml. The command name lives in a static field, so every instance and the static
 * methods share it, and the latest constructor call or setCommandName overwrites it for all of
 * them. setCommand reads that shared name, strips its slashes and appends it to the list;
 * removeCommand deletes a name passed in directly. Each change is written with saveCommandsYML and
 * reread with reloadCommandsYML, through the CommandsYML object the plugin holds.
 */
package me.brinonix.BlockCmds.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.brinonix.BlockCmds.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CommandListener {
    /**
     * Static and shared across instances. It stays null until a CommandListener is constructed or
     * setCommandName is called, and setCommand throws NullPointerException before that.
     */
    private static String command_name;
    private Player p;

        public static void setCommand(Main plugin)
    {
        FileConfiguration cmd = plugin.commandsYML.getCommandsYML();
        List<String> alwaysDisabledList = cmd.getStringList(stringConstants[intConstants[0]]);
        // replaceAll treats "/" as a regex and removes every slash, so "/spawn" is stored as
        // "spawn" and "/a/b" as "ab".
        String commandName = command_name.replaceAll(stringConstants[intConstants[1]], stringConstants[intConstants[2]]);
        // There is no duplicate check, so blocking a name that is already listed adds it a second
        // time.
        alwaysDisabledList.add(commandName);
        // The list from getStringList is written back under the same key so that the added entry
        // reaches the configuration.
        cmd.set(stringConstants[intConstants[3]], alwaysDisabledList);
        plugin.commandsYML.saveCommandsYML();
        plugin.commandsYML.reloadCommandsYML();
    }
    public Player getPlayer() { return p; }
    public static void removeCommand(String commandName, Main plugin)
    {
        FileConfiguration cmd = plugin.commandsYML.getCommandsYML();
        List<String> alwaysDisabledList = cmd.getStringList(stringConstants[intConstants[4]]);
        // Removes only the first entry equal to the argument. Slashes are not stripped here, so
        // the argument must match the stored form, for example "spawn" rather than "/spawn", or
        // nothing changes.
        alwaysDisabledList.remove(commandName);
        cmd.set(stringConstants[intConstants[5]], alwaysDisabledList);
        plugin.commandsYML.saveCommandsYML();
        plugin.commandsYML.reloadCommandsYML();
        plugin.commandsYML.saveCommandsYML();
    }
    private static void integersDecryptor() {
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 8;
    }
    private static String[] stringConstants;
    private static String decryptDes(String toDecrypt, String key) {
        try
        {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    private static void stringsSimpleDecryptor()
    {
        stringConstants[intConstants[0]] = "Blocked-Commands";
    }
    private static void stringsCompoundDecryptor()
    {
        stringConstants[intConstants[1]] = "/";
        stringConstants[intConstants[2]] = "";
        stringConstants[intConstants[3]] = "Blocked-Commands";
        stringConstants[intConstants[4]] = "Blocked-Commands";
        stringConstants[intConstants[5]] = "Blocked-Commands";
    }
    private static void initIntConstants()
    {
        intConstants = new int[8];
        integersDecryptor();
    }
    private static void loadStringConstants()
    {
        initStringConstants();
        stringsSimpleDecryptor();
        stringsCompoundDecryptor();
    }
    private static int[] intConstants;
    private static void initStringConstants()
    {
        // Sized by intConstants[6], which is 6, for string indices 0 to 5. The static block fills
        // the integers first because this size depends on them.
        stringConstants = new String[intConstants[6]];
    }
    private static String xorDecode(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder res = new StringBuilder();
        char[] keys = key.toCharArray();
        int counter = intConstants[0];
        for (char ch : encoded.toCharArray()) {
            res.append((char) (ch ^ keys[counter % keys.length]));
            counter += 1;
        }
        return res.toString();
    }
    static
    {
        initIntConstants();
        loadStringConstants();
    }
    private static String decrypt(String encrypted, String key) {
        try
        {
            SecretKeySpec sp = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cp = Cipher.getInstance("");
            cp.init(intConstants[2], sp);
            return new String(cp.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    public CommandListener(Player player, String command) {
        // Writing the static field here changes the name seen by setCommand and getCommandName for
        // every instance, not only this one.
        command_name = command;
        p = player;
    }
    public void setCommandName(String commandName)
    {
        command_name = commandName;
    }
    public static String getCommandName() { return command_name; }
}

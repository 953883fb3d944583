/*
 * Loads, saves and creates commands.yml in the plugin's data folder, taking defaults from a
 * commands.yml bundled as a plugin resource. The file handle and the loaded configuration are
 * per-instance state shared by the methods. getCommandsYML loads lazily through reloadCommandsYML,
 * and saveCommandsYML writes the current configuration back to the same file. registerCommandsYML
 * creates the file on first run by saving the defaults. Static tables holding the file name and
 * charset are filled when the class loads.
 */
package me.brinonix.BlockCmds.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import me.brinonix.BlockCmds.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CommandsYML
{
    private File messagesFile = null;
    private Main plugin;
    private FileConfiguration messages = null;

        public CommandsYML(Main plugin)
    {
        this.plugin = plugin;
    }

    private static void initIntConstants()
    {
        intConstants = new int[5];
        intConstantsDecryptor();
    }
    private static boolean isNull(Object o)
    {
        return o == null;
    }
    /**
     * Needs messages and messagesFile set by an earlier load. A write failure is printed and the
     * in-memory configuration is kept.
     */
    public void saveCommandsYML()
    {
        try
        {
            messages.save(messagesFile);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    private static void loadStringConstants()
    {
        initStringConstants();
        setStringConstants();
    }
    public FileConfiguration getCommandsYML()
    {
        // The first call loads from disk; later calls return the same object until
        // reloadCommandsYML replaces it.
        if (isNull(messages)) reloadCommandsYML();
        return messages;
    }
    private static boolean isZero(int i) { return i == 0; }
    private static int[] intConstants;
    private static void initStringConstants()
    {
        // Size 4 comes from intConstants[4], so the integer table must be filled first, as the
        // static block does.
        stringConstants = new String[intConstants[4]];
    }
    private static boolean isNotNull(Object o) { return o != null; }
    private static void setStringConstants()
    {
        stringConstants[intConstants[0]] = "commands.yml";
        stringConstants[intConstants[1]] = "commands.yml";
        stringConstants[intConstants[2]] = "UTF8";
        stringConstants[intConstants[3]] = "commands.yml";
    }
    private static String xorDecode(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder res = new StringBuilder();
        char[] keys = key.toCharArray();
        int keyIndex = intConstants[0];
        for (char ch : encoded.toCharArray())
        {
            res.append((char) (ch ^ keys[keyIndex % keys.length]));
            keyIndex += 1;
        }
        return res.toString();
    }
    private static void intConstantsDecryptor() {
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
    }
    static
    {
        initIntConstants();
        loadStringConstants();
    }
    public void registerCommandsYML()
    {
        messagesFile = new File(this.plugin.getDataFolder(), stringConstants[intConstants[3]]);
        // True only when the file does not exist yet, since exists() returning false maps to 0.
        if (isZero(messagesFile.exists() ? intConstants[1] : intConstants[0])) {
            // copyDefaults(true) makes the save write the bundled defaults into the new file, so a
            // first run creates commands.yml with the resource's content.
            getCommandsYML().options().copyDefaults(isTrue(intConstants[1]));
            saveCommandsYML();
        }
    }
    private static boolean isTrue(int i)
    {
        return i != 0;
    }

    public void reloadCommandsYML()
    {
        // The path is set only on the first load; later reloads reuse the existing File object.
        if (isNull(messages)) messagesFile = new File(plugin.getDataFolder(), stringConstants[intConstants[0]]);
        // A missing or unreadable file yields an empty configuration rather than an error, so the
        // defaults set next supply its values.
        messages = YamlConfiguration.loadConfiguration(messagesFile);
        try
        {
            // The resource is read as UTF-8, given by charset name. An unsupported name would be
            // caught below and leave the configuration without defaults.
            Reader defConfigStream = new InputStreamReader(plugin.getResource(stringConstants[intConstants[1]]), stringConstants[intConstants[2]]);
            if (isNotNull(defConfigStream))
            {
                YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
                messages.setDefaults(defConfig);
            }
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
    }
    private static String[] stringConstants;
}

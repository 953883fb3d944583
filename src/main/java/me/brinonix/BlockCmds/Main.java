/*
 * Runs the plugin's startup and keeps the state its listeners and commands share. The JVM fills
 * the static string table first, then the constructor reads the prefix and language from config.
 * On enable it writes and loads config, starts bStats metrics and binds the blockcmds executor. It
 * then registers one of two listener sets, depending on whether PlaceholderAPI is present, checks
 * for updates and registers the YAML files. The public lists hold per-player page objects looked
 * up by player name, and the page-count helpers split lists into pages of 45 entries.
 */
package me.brinonix.BlockCmds;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.brinonix.BlockCmds.Commands.BlockCommand;
import me.brinonix.BlockCmds.Listener.InventoryClick;
import me.brinonix.BlockCmds.Listener.InventoryClose;
import me.brinonix.BlockCmds.Listener.PlayerChat;
import me.brinonix.BlockCmds.Listener.PlayerCommand;
import me.brinonix.BlockCmds.Listener.PlayerCommandPAPI;
import me.brinonix.BlockCmds.Listener.PlayerJoin;
import me.brinonix.BlockCmds.Util.CommandListener;
import me.brinonix.BlockCmds.Util.CommandsYML;
import me.brinonix.BlockCmds.Util.CreatorYML;
import me.brinonix.BlockCmds.Util.Pages.PlayerPage;
import me.brinonix.BlockCmds.Util.Pages.UtilCommand;
import me.brinonix.BlockCmds.Util.Pages.WordsPages.WordMessage;
import me.brinonix.BlockCmds.Util.Pages.WordsPages.WordPages;
import me.brinonix.BlockCmds.Util.UpdateCheck;
import me.brinonix.BlockCmds.Util.Words.WordsListener;

import org.bstats.bukkit.Metrics;
import org.bstats.charts.SimplePie;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Filled in the constructor from the config key Prefix, so it reflects config as read before
     * onEnable's save and reload.
     */
    public String prefix;

    /**
     * These lists are public and start empty, and the listeners and command built below get this
     * instance, so they can reach and change them.
     */
    public ArrayList<WordMessage> wordMessages;
    public ArrayList<Player> stafflist;
    public ArrayList<WordsListener> addWords;
    public ArrayList<WordPages> wordPages;

    public ArrayList<Player> words;
    public ArrayList<UtilCommand> utilCommands;

    public ArrayList<PlayerPage> playerPages;

    public ArrayList<CommandListener> addCommand = new ArrayList<>();
    public HashMap<UUID, String> command = new HashMap<>();

    /**
     * Created with the plugin at field initialization, but its file is registered only in
     * onEnable.
     */
    public CommandsYML commandsYML = new CommandsYML(this);
    /**
     * Built in the constructor from the config key Language and registered in onEnable.
     */
    public CreatorYML LangYML;


    /**
     * Bukkit's getCommand returns null when blockcmds is not declared in plugin.yml, and the
     * setExecutor call would then throw a NullPointerException.
     */
    private void Cmds() {
        this.getCommand(decodedStrings[5]).setExecutor(new BlockCommand(this));


    }


    /**
     * Any exception logs a red console line and disables the plugin, but onEnable keeps going and
     * still registers the YAML files afterwards. The number 84952 is passed to UpdateCheck
     * unchanged.
     */
    public void UpdateChecker() {
        try {
            getLogger().info(decodedStrings[12]);
            UpdateCheck updateCheck = new UpdateCheck(this, 84952);
            if (updateCheck.checkForUpdates()) {
                getLogger().warning(decodedStrings[13]);
            } else {
                getLogger().info(decodedStrings[14]);
            }
        } catch (Exception exception) {
            Bukkit.getConsoleSender().sendMessage(String.valueOf(ChatColor.RED) + decodedStrings[15]);
            Bukkit.getPluginManager().disablePlugin(this);
        }
    }

    /**
     * Runs before onEnable, so getConfig here reads whatever config is present at construction.
     */
    public Main() {
        this.prefix = getConfig().getString(decodedStrings[0]);
        this.LangYML = new CreatorYML(this, getConfig().getString(decodedStrings[1]));
        this.utilCommands = new ArrayList<>();
        this.playerPages = new ArrayList<>();
        this.stafflist = new ArrayList<>();
        this.addWords = new ArrayList<>();
        this.words = new ArrayList<>();
        this.wordMessages = new ArrayList<>();
        this.wordPages = new ArrayList<>();
    }

    // Decrypts a Base64 DES payload with a key derived from the hashed key string
    private static String decryptDes(String message, String keyString) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));
            key = Arrays.copyOf(key, 8);
            SecretKeySpec key2 = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key2);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * saveDefaultConfig writes config.yml only if it is missing, and reloadConfig then loads it
     * from disk for later getConfig calls. Listeners are registered inside CheckPlaceholderAPI,
     * before the update check that may disable the plugin.
     */
    public void onEnable() {
        saveDefaultConfig();
        reloadConfig();
        saveDefaultConfig();
        StartMetrics();
        Cmds();
        CheckPlaceholderAPI();
        UpdateChecker();
        this.commandsYML.registerCommandsYML();
        this.LangYML.registerYML();
        registerLangs();
        // Logs the enable message with the Language value from config, for example "...with the
        // language en_US."
        getLogger().info(String.valueOf(decodedStrings[2]) + getConfig().getString(decodedStrings[3]) + decodedStrings[4]);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * The local LangYML shadows the field, so en_US gets its own CreatorYML that is registered
     * alongside the one from config.
     */
    public void registerLangs() {
        CreatorYML LangYML = new CreatorYML(this, decodedStrings[9]);
        LangYML.registerYML();
    }

    /**
     * Works like getAllPages but counts wordMessages: 45 messages give 1 page, 46 give 2 pages and
     * 0 give 0 pages.
     */
    public int getWordAllPages() {
        if (isZero(this.wordMessages.size() % 45)) {
            return this.wordMessages.size() / 45;
        }
        return this.wordMessages.size() / 45 + 1;
    }

    /**
     * The plain listener set, registered only when PlaceholderAPI is absent.
     */
    private void Listeners() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerCommand(this), this);
        pm.registerEvents(new PlayerChat(this), this);
        pm.registerEvents(new InventoryClick(this), this);
        pm.registerEvents(new InventoryClose(this), this);
        pm.registerEvents(new PlayerJoin(this), this);
    }

    /**
     * The default_language pie always reports en_US, whatever Language is set in config.
     */
    public void StartMetrics() {
        int pluginId = 9140;
        Metrics metrics = new Metrics(this, pluginId);
        metrics.addCustomChart(new SimplePie(decodedStrings[11], () -> decodedStrings[16]));
    }

    // Decrypts a Base64 payload with a key taken from the hashed key string
    private static String decryptCipher(String message, String keyString) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            String decryptedString = new String(cipher.doFinal(Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Linear search by exact, case-sensitive name that returns the first match, or null when no
     * page belongs to that player.
     */
    public WordPages getWordPlayerPage(String playerName) {
        Iterator<WordPages> iterator = this.wordPages.iterator();

        while (iterator.hasNext()) {
            WordPages playerPage = iterator.next();
            if (playerPage.getPlayer().getName().equals(playerName)) {
                return playerPage;
            }
        }

        return null;

    }

    /**
     * Returns false only when the server version string contains "(MC: 1.14.4)", and true for
     * every other version.
     */
    public boolean isCheckVersion() {
        if (Bukkit.getServer().getVersion().contains(decodedStrings[10])) {
            return false;
        }
        return true;
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] encodedChars = encoded.toCharArray();
        int length = encodedChars.length;

        for (int i = 0; isLessThan(i, length); ++i) {
            char charToDecode = encodedChars[i];
            decoded.append((char) (charToDecode ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(decoded);
    }

    private static boolean isLessThan(int x, int y) {
        return x < y;
    }

    /**
     * Compares with equals, so only an exact, case-sensitive name match removes an entry.
     * remove(i) shifts later pages down one index.
     */
    public void removeWordPage(String playerName) {
        for (int i = 0; isLessThan(i, this.wordPages.size()); ++i) {
            if (this.wordPages.get(i).getPlayer().getName().equals(playerName)) {
                this.wordPages.remove(i);
            }
        }

    }

    /**
     * The same set as Listeners, except PlayerCommandPAPI replaces PlayerCommand, so each enable
     * registers exactly one of the two.
     */
    private void ListenerPAPI() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerCommandPAPI(this), this);
        pm.registerEvents(new PlayerChat(this), this);
        pm.registerEvents(new InventoryClick(this), this);
        pm.registerEvents(new InventoryClose(this), this);
        pm.registerEvents(new PlayerJoin(this), this);
    }

    /**
     * Ceiling division of utilCommands.size() by 45: 90 commands give 2 pages, 91 give 3 pages and
     * an empty list gives 0 pages.
     */
    public int getAllPages() {
        if (isZero(this.utilCommands.size() % 45)) {
            return this.utilCommands.size() / 45;
        }
        return this.utilCommands.size() / 45 + 1;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Same name matching as removeWordPage, applied to playerPages.
     */
    public void removePlayerPage(String playerName) {
        for (int i = 0; isLessThan(i, this.playerPages.size()); ++i) {
            if (this.playerPages.get(i).getPlayer().getName().equals(playerName)) {
                this.playerPages.remove(i);
            }
        }

    }

    /**
     * True whenever the plugin manager knows a plugin named PlaceholderAPI, as seen when this is
     * called.
     */
    public boolean isCheckPlaceholderAPI() {
        if (isNotNull(Bukkit.getPluginManager().getPlugin(decodedStrings[8]))) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first PlayerPage whose player's name equals playerName exactly, or null.
     */
    public PlayerPage getPlayerPage(String playerName) {
        Iterator<PlayerPage> iterator = this.playerPages.iterator();

        while (iterator.hasNext()) {
            PlayerPage playerPage = iterator.next();
            if (playerPage.getPlayer().getName().equals(playerName)) {
                return playerPage;
            }
        }

        return null;
    }


    /**
     * Static and filled in the static initializer, so it is ready before field initializers and
     * the constructor run.
     */
    private static String[] decodedStrings;

    static {
        initDecodedStrings();
    }

    // Builds the table of string constants used throughout the plugin
    private static void initDecodedStrings() {
        // Holds 17 entries, indices 0 to 16, each read somewhere in this class. Some repeat the
        // same text, such as 1 and 3, or 6 and 8, but the code reads them from separate indices.
        decodedStrings = new String[17];
        decodedStrings[0] = "Prefix";
        decodedStrings[1] = "Language";
        decodedStrings[2] = "BlockCmds has been enabled with the language ";
        decodedStrings[3] = "Language";
        decodedStrings[4] = ".";
        decodedStrings[5] = "blockcmds";
        decodedStrings[6] = "PlaceholderAPI";
        decodedStrings[7] = "PlaceholderAPI was found: its placeholders are used.";
        decodedStrings[8] = "PlaceholderAPI";
        decodedStrings[9] = "en_US";
        decodedStrings[10] = "(MC: 1.14.4)";
        decodedStrings[11] = "default_language";
        decodedStrings[12] = "Checking for updates...";
        decodedStrings[13] = "A new version of BlockCmds is available on SpigotMC.";
        decodedStrings[14] = "BlockCmds is up to date.";
        decodedStrings[15] = "Could not check for updates: BlockCmds is disabled.";
        decodedStrings[16] = "en_US";
    }


    /**
     * Picks the listener set once at enable time. If PlaceholderAPI loads later, the plain set
     * stays registered until the next enable.
     */
    private void CheckPlaceholderAPI() {
        if (isNotNull(Bukkit.getPluginManager().getPlugin(decodedStrings[6]))) {
            getLogger().info(decodedStrings[7]);
            ListenerPAPI();
        } else {
            Listeners();
        }
    }
}

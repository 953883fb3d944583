/*
 * Listens for player commands before they run and handles them in one of two ways. If the player's
 * UUID is in the plugin's command map, the next command they type is cancelled, handed to the
 * plugin's addCommand list and CommandListener.setCommand, and the UUID is removed. Otherwise the
 * command label is checked against the Blocked-Commands list. A match the player cannot bypass is
 * cancelled, logged with a timestamp, answered with configured effects, commands, message and
 * title, and announced to each player in the plugin's staff list. Config keys, placeholders and
 * separators come from a static string table whose slots are addressed through a static index
 * table. Settings are fetched from the plugin on every event rather than cached in the listener.
 */
package me.brinonix.BlockCmds.Listener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Matcher;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.brinonix.BlockCmds.Main;
import me.brinonix.BlockCmds.Util.Api;
import me.brinonix.BlockCmds.Util.CommandListener;
import me.brinonix.BlockCmds.Util.Pages.UtilCommand;
import me.brinonix.BlockCmds.Util.Sounds.EnumSounds;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerCommandPAPI implements Listener
{

    /**
     * Config paths, placeholders, separators and the date pattern used by onPlayerCommand, filled
     * once by the static initializer.
     */
    private static String[] strings;
    /**
     * Source of the three configurations and of the shared maps and lists (command, addCommand,
     * utilCommands, stafflist) that the handler reads and changes.
     */
    private Main plugin;
    /**
     * Slot indexes into strings plus small constants; entries 1, 2 and 3 are the lengths of one-,
     * two- and three-space literals, so they hold 1, 2 and 3.
     */
    private static int[] numbers;
    private static String decryptWithDigestKey(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(PlayerCommandPAPI.numbers[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), PlayerCommandPAPI.numbers[8]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(PlayerCommandPAPI.numbers[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    private static String decodeXor(String s, final String s2) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder builder = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = PlayerCommandPAPI.numbers[0];
        final char[] array = s.toCharArray();
        final int length = array.length;
        for (int i = PlayerCommandPAPI.numbers[0]; i < length; ++i) {
            final char c2 = array[i];
            builder.append((char)(c2 ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(builder);
    }
    // Fills the string table used by the listener
    private static void initStrings() {
        // The array size comes from the last index-table entry, so every slot index used below
        // must be smaller than it or class loading fails with an ArrayIndexOutOfBoundsException.
        PlayerCommandPAPI.strings = new String[PlayerCommandPAPI.numbers[43]];
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[0]] = " ";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[1]] = "";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[2]] = "";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[3]] = "Messages.Command-Added-Title";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[4]] = "%command%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[5]] = ";";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[6]] = "Messages.Command-Added";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[7]] = "%command%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[8]] = "Blocked-Commands";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[9]] = "/";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[10]] = "Bypass.Enabled";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[11]] = "true";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[12]] = "Bypass.Permission";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[13]] = "blockcmds.bypass.";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[14]] = "dd/MM/yyyy HH:mm";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[15]] = "Effects.Enabled";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[16]] = "true";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[17]] = "Effects.List";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[18]] = ":";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[19]] = "Commands.Enabled";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[20]] = "true";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[21]] = "Commands.List";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[22]] = "[console] ";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[23]] = "\\[console\\] ";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[24]] = "%player%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[25]] = "[player] ";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[26]] = "\\[player\\] ";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[27]] = "%player%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[28]] = "Blocked-Message";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[29]] = "%player%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[30]] = "Blocked-Title";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[31]] = ";";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[32]] = "";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[33]] = "";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[34]] = "Staff.Message";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[35]] = "%player%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[36]] = "%command%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[37]] = "Staff.Title";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[38]] = ";";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[39]] = "%player%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[40]] = "%command%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[41]] = "%player%";
        PlayerCommandPAPI.strings[PlayerCommandPAPI.numbers[42]] = "%command%";
    }
    
    /**
     * Runs for every command a player types, before the server executes it; cancelling the event
     * here stops the command from running at all.
     */
    @EventHandler
    public void onPlayerCommand(final PlayerCommandPreprocessEvent playerCommandPreprocessEvent) {
        final Player player = playerCommandPreprocessEvent.getPlayer();
        final String lowerMessage = playerCommandPreprocessEvent.getMessage().toLowerCase();
        final FileConfiguration configYML = this.plugin.getConfig();
        final FileConfiguration commandsYML = this.plugin.commandsYML.getCommandsYML();
        final FileConfiguration yml = this.plugin.LangYML.getYML();
        // Without the language file, neither branch can build its messages, so the command is left
        // untouched.
        if (yml == null) {
            return;
        }
        // Splits the lowercased message on single spaces; element 0 is the label with its slash,
        // e.g. "/pl extra" gives "/pl".
        final String[] split = playerCommandPreprocessEvent.getMessage().toLowerCase().split(strings[numbers[0]]);
        final UUID uniqueId = player.getUniqueId();
        final String prefix = this.plugin.prefix;
        // Capture mode: a UUID in this map means the player's next command is taken as data
        // instead of being run.
        if (this.plugin.command.containsKey(uniqueId)) {
            final String message = playerCommandPreprocessEvent.getMessage();
            // numbers[1] is 1, so this always cancels; the captured command is never executed.
            playerCommandPreprocessEvent.setCancelled(PlayerCommandPAPI.numbers[1] != 0);
            // Keeps the message in its original case, unlike the blocked-command path, which works
            // on the lowercased text.
            this.plugin.addCommand.add(new CommandListener(player, message));
            player.resetTitle();
            player.sendTitle(strings[numbers[1]], strings[numbers[2]]);
            EnumSounds.playSound(player.getLocation(), EnumSounds.ListEnumSounds.ORB_PICKUP, 10.0f, 6.0f);
            CommandListener.setCommand(this.plugin);
            // quoteReplacement keeps any $ or \ in the typed command literal in the replacement.
            // The configured text must contain a ";" or reading the subtitle part fails with an
            // ArrayIndexOutOfBoundsException. For example, "&aAdded;%command%" with "/spawn"
            // becomes title "&aAdded" and subtitle "/spawn".
            final String[] split2 = yml.getString(strings[numbers[3]]).replaceAll(strings[numbers[4]], Matcher.quoteReplacement(message)).split(strings[numbers[5]]);
            player.sendTitle(Api.color(split2[PlayerCommandPAPI.numbers[0]]), Api.color(split2[PlayerCommandPAPI.numbers[1]]));
            player.sendMessage(Api.color(prefix + yml.getString(strings[numbers[6]]).replaceAll(strings[numbers[7]], Matcher.quoteReplacement(message))));
            // Leaving capture mode here means only one command is captured per entry in the map;
            // the player's following commands go through the blocked-list path.
            this.plugin.command.remove(player.getUniqueId());
        }
        else {
            // The loop does not stop at the first match, so a command listed twice is handled
            // twice: logged, punished and announced once per matching entry.
            final Iterator<String> iterator = commandsYML.getStringList(strings[numbers[8]]).iterator();
            while (iterator.hasNext()) {
                final String s2 = iterator.next();
                // Exact comparison against the lowercased label, so a list entry containing
                // capitals never matches, and "/spawn" does not match "/spawn2" or a namespaced
                // "/x:spawn".
                if (split[PlayerCommandPAPI.numbers[0]].equals(strings[numbers[9]] + s2)) {
                    // Global bypass applies only when Bypass.Enabled is the exact string "true";
                    // it then lets through operators or holders of the configured permission. A
                    // missing key returns null and the equals call throws.
                    if (configYML.getString(strings[numbers[10]]).equals(strings[numbers[11]]) && (player.hasPermission(configYML.getString(strings[numbers[12]])) || player.isOp())) {
                        return;
                    }
                    // Per-command bypass, e.g. entry "spawn" is skipped for holders of
                    // "blockcmds.bypass.spawn", regardless of Bypass.Enabled.
                    if (player.hasPermission(strings[numbers[13]] + s2)) {
                        return;
                    }
                    final Date date = new Date();
                    final String format = new SimpleDateFormat(strings[numbers[14]]).format(date);
                    // The log entry stores the lowercased text of the full command, arguments
                    // included, with a minute-precision timestamp such as "05/03/2024 14:07".
                    this.plugin.utilCommands.add(new UtilCommand(player.getName(), lowerMessage, format));
                    // Cancels only after both bypass checks have failed and the attempt has been
                    // logged.
                    playerCommandPreprocessEvent.setCancelled(PlayerCommandPAPI.numbers[1] != 0);
                    if (configYML.getString(strings[numbers[15]]).equals(strings[numbers[16]])) {
                        final Iterator<String> iterator2 = configYML.getStringList(strings[numbers[17]]).iterator();
                        while (iterator2.hasNext()) {
                            // Each entry has the form NAME:duration:amplifier. Duration is in
                            // ticks and amplifier 0 is level I, so "BLINDNESS:60:0" gives three
                            // seconds of Blindness I.
                            final String[] split3 = iterator2.next().split(strings[numbers[18]]);
                            // Both numbers are parsed before the effect name is looked up, so a
                            // non-numeric field or a missing part throws even when the name would
                            // be skipped.
                            final int duration = Integer.parseInt(split3[PlayerCommandPAPI.numbers[1]]);
                            final int amplifier = Integer.parseInt(split3[PlayerCommandPAPI.numbers[2]]);
                            final PotionEffectType effect = PotionEffectType.getByName(split3[PlayerCommandPAPI.numbers[0]]);
                            // Unknown effect names are skipped silently, and the remaining entries
                            // still apply.
                            if (effect == null) {
                                continue;
                            }
                            player.addPotionEffect(new PotionEffect(effect, duration, amplifier));
                        }
                    }
                    if (configYML.getString(strings[numbers[19]]).equals(strings[numbers[20]])) {
                        final Iterator<String> iterator3 = configYML.getStringList(strings[numbers[21]]).iterator();
                        while (iterator3.hasNext()) {
                            final String s3 = iterator3.next();
                            // Entries starting "[console] " run as the server console. The split
                            // on the escaped prefix leaves an empty element 0 and the command text
                            // at index 1, e.g. "[console] kick %player%" becomes "kick Steve".
                            // Colour codes are translated before %player% is replaced.
                            if (s3.startsWith(strings[numbers[22]])) {
                                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), Api.color(s3.split(strings[numbers[23]])[PlayerCommandPAPI.numbers[1]]).replaceAll(strings[numbers[24]], player.getName()));
                                continue;
                            }
                            else {
                                // Lines with neither prefix are ignored.
                                if (!s3.startsWith(strings[numbers[25]])) {
                                    continue;
                                }
                                // Runs with the blocked player's own permissions, and the command
                                // goes through performCommand rather than the chat path this
                                // handler listens on.
                                player.performCommand(Api.color(s3.split(strings[numbers[26]])[PlayerCommandPAPI.numbers[1]]).replaceAll(strings[numbers[27]], player.getName()));
                            }
                        }
                    }
                    // Only the first configured message is sent
                    final Iterator<String> iterator4 = configYML.getStringList(strings[numbers[28]]).iterator();
                    if (iterator4.hasNext()) {
                        player.sendMessage(Api.colorPAPI(player, iterator4.next()).replaceAll(strings[numbers[29]], player.getName()));
                    }
                    // Clears any title already on screen before the blocked-title is shown.
                    player.resetTitle();
                    player.sendTitle(strings[numbers[32]], strings[numbers[33]]);
                    // Blocked-Title must hold title and subtitle separated by ";"; without a
                    // separator the subtitle index is out of bounds.
                    final String[] split4 = configYML.getString(strings[numbers[30]]).split(strings[numbers[31]]);
                    player.sendTitle(Api.colorPAPI(player, split4[PlayerCommandPAPI.numbers[0]]), Api.colorPAPI(player, split4[PlayerCommandPAPI.numbers[1]]));
                    // The lowercased command is quoted once so a $ or \ in it stays literal when
                    // substituted into each staff line below.
                    final String quotedMessage = Matcher.quoteReplacement(lowerMessage);
                    // Each staff entry gets every Staff.Message line, a title and a sound.
                    // Placeholders in the staff title are resolved through colorPAPI for the
                    // blocked player, not for the staff member, while the message lines use plain
                    // colour translation.
                    for (final Player player2 : this.plugin.stafflist) {
                        final Iterator<String> iterator5 = yml.getStringList(strings[numbers[34]]).iterator();
                        while (iterator5.hasNext()) {
                            player2.sendMessage(Api.color(iterator5.next()).replaceAll(strings[numbers[35]], player.getName()).replaceAll(strings[numbers[36]], quotedMessage));
                        }
                        final String[] split5 = yml.getString(strings[numbers[37]]).split(strings[numbers[38]]);
                        // Staff.Title follows the same "title;subtitle" rule as the other titles;
                        // %player% and %command% are replaced in both halves after colouring.
                        player2.sendTitle(Api.colorPAPI(player, split5[PlayerCommandPAPI.numbers[0]]).replaceAll(strings[numbers[39]], player.getName()).replaceAll(strings[numbers[40]], quotedMessage), Api.colorPAPI(player, split5[PlayerCommandPAPI.numbers[1]]).replaceAll(strings[numbers[41]], player.getName()).replaceAll(strings[numbers[42]], quotedMessage));
                        EnumSounds.playSound(player2.getLocation(), EnumSounds.ListEnumSounds.NOTE_PLING, 10.0f, 1.0f);
                    }
                }
            }
        }
    }
    
    static {
        // Order matters: initStrings indexes into numbers, so running it first would throw a
        // NullPointerException during class loading.
        initNumbers();
        initStrings();
    }
    
    /**
     * Stores the plugin so each event can read the current config objects and shared collections
     * from it.
     */
    public PlayerCommandPAPI(final Main plugin) {
        this.plugin = plugin;
    }
    
    // Fills the index table; every entry holds its own index
    private static void initNumbers() {
        // Sized to one past the highest slot used, since entry 43 is read to size the string
        // table.
        numbers = new int[44];
        PlayerCommandPAPI.numbers[0] = (0x73 ^ 0x6a ^ (0x81 ^ 0x8e)) & (20 + 83 - 93 + 176 ^ 171 + 144 - 187 + 44 ^ -" ".length());
        PlayerCommandPAPI.numbers[1] = " ".length();
        PlayerCommandPAPI.numbers[2] = "  ".length();
        PlayerCommandPAPI.numbers[3] = "   ".length();
        PlayerCommandPAPI.numbers[4] = 0xa8 ^ 0xac;
        PlayerCommandPAPI.numbers[5] = 2 ^ 0x18 ^ (9 ^ 0x16);
        PlayerCommandPAPI.numbers[6] = 0x8e ^ 0xa6 ^ (0xb ^ 0x25);
        PlayerCommandPAPI.numbers[7] = 0x58 ^ 0x5f;
        PlayerCommandPAPI.numbers[8] = 0x2b ^ 0x76 ^ (0xc4 ^ 0x91);
        PlayerCommandPAPI.numbers[9] = 158 + 126 - 136 + 15 ^ 23 + 84 - 90 + 153;
        PlayerCommandPAPI.numbers[10] = 0x96 ^ 0x9c;
        PlayerCommandPAPI.numbers[11] = 0x6e ^ 0x65;
        PlayerCommandPAPI.numbers[12] = 0xa5 ^ 0xae ^ (4 ^ 3);
        PlayerCommandPAPI.numbers[13] = 0x17 ^ 0x1a;
        PlayerCommandPAPI.numbers[14] = 3 ^ 0x1c ^ (0x3d ^ 0x2c);
        PlayerCommandPAPI.numbers[15] = 0x36 ^ 0x39;
        PlayerCommandPAPI.numbers[16] = 0x60 ^ 0x70;
        PlayerCommandPAPI.numbers[17] = 0x65 ^ 0x6b ^ (0x7b ^ 0x64);
        PlayerCommandPAPI.numbers[18] = 0x79 ^ 0x6b;
        PlayerCommandPAPI.numbers[19] = 0x27 ^ 0x34;
        PlayerCommandPAPI.numbers[20] = 0xe ^ 9 ^ (0x94 ^ 0x87);
        PlayerCommandPAPI.numbers[21] = 91 + 153 - 122 + 89 ^ 3 + 186 - 98 + 107;
        PlayerCommandPAPI.numbers[22] = 0x79 ^ 0x6f;
        PlayerCommandPAPI.numbers[23] = 0x3c ^ 0x1b ^ (0x2d ^ 0x1d);
        PlayerCommandPAPI.numbers[24] = 0x87 ^ 0x9f;
        PlayerCommandPAPI.numbers[25] = 0x7e ^ 0x67;
        PlayerCommandPAPI.numbers[26] = 0x2a ^ 0x2e ^ (0x15 ^ 0xb);
        PlayerCommandPAPI.numbers[27] = 0x52 ^ 0x49;
        PlayerCommandPAPI.numbers[28] = 0xb5 ^ 0xa9;
        PlayerCommandPAPI.numbers[29] = 0x95 ^ 0x88;
        PlayerCommandPAPI.numbers[30] = 0x2a ^ 0x6d ^ (0xda ^ 0x83);
        PlayerCommandPAPI.numbers[31] = 0x4a ^ 0x3f ^ (0xd ^ 0x67);
        PlayerCommandPAPI.numbers[32] = 0x2d ^ 0xd;
        PlayerCommandPAPI.numbers[33] = 0x12 ^ 0x33;
        PlayerCommandPAPI.numbers[34] = 0x52 ^ 0x70;
        PlayerCommandPAPI.numbers[35] = 0x24 ^ 0x33 ^ (0x9a ^ 0xae);
        PlayerCommandPAPI.numbers[36] = 52 + 133 - 33 + 23 ^ 37 + 15 - 0 + 87;
        PlayerCommandPAPI.numbers[37] = 0x3c ^ 0x19;
        PlayerCommandPAPI.numbers[38] = 127 + 147 - 118 + 5 ^ 81 + 28 - 0 + 26;
        PlayerCommandPAPI.numbers[39] = 19 + 114 - -9 + 10 ^ 136 + 2 - 76 + 129;
        PlayerCommandPAPI.numbers[40] = 0x1b ^ 0x33;
        PlayerCommandPAPI.numbers[41] = 0x89 ^ 0xa0;
        PlayerCommandPAPI.numbers[42] = 121 + 109 - 134 + 56 ^ 159 + 34 - 90 + 75;
        PlayerCommandPAPI.numbers[43] = 0x61 ^ 0x16 ^ (3 ^ 0x5f);
    }

}

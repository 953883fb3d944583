/*
 * Intercepts player commands before they run and takes one of two paths. If the player's UUID is
 * in the plugin's command map, the typed command is captured into the plugin's added-command list,
 * confirmed with a title, message and sound, and cancelled. Otherwise the lowercased label is
 * checked against the Blocked-Commands list from the commands file. A match without bypass
 * permission is logged with a timestamp and cancelled, and triggers the configured effects,
 * commands, message and title, while each player in the staff list is alerted. Config keys and
 * indexes come from two static tables that the static initializer fills before any event is
 * handled.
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

public class PlayerCommand implements Listener {

    /**
     * Shared plugin instance: the handler reads its configs, prefix and staff list, and changes
     * its command map, addCommand list and utilCommands log.
     */
    private Main plugin;
    public PlayerCommand(Main plugin) {
        this.plugin = plugin;
    }

    private static String[] stringConstants;
    private static int[] intConstants;

    // the string table is sized from the int table, so ints come first
    static {
        initIntConstants();
        initStringConstants();
    }

    private static void initStringConstants() {
        // intConstants[42] is 42, so indexes 0 to 41 are valid, and every intConstants[i] holds i,
        // so each lookup below resolves to its literal index.
        stringConstants = new String[intConstants[42]];

        stringConstants[0] = "";
        stringConstants[1] = "";
        stringConstants[2] = "Messages.Command-Added-Title";
        stringConstants[3] = "%command%";
        stringConstants[4] = ";";
        stringConstants[5] = "Messages.Command-Added";
        stringConstants[6] = "%command%";
        stringConstants[7] = "Blocked-Commands";
        stringConstants[8] = "/";
        stringConstants[9] = "Bypass.Enabled";
        stringConstants[10] = "true";
        stringConstants[11] = "Bypass.Permission";
        stringConstants[12] = "blockcmds.bypass.";
        stringConstants[13] = "dd/MM/yyyy HH:mm";
        stringConstants[14] = "Effects.Enabled";
        stringConstants[15] = "true";
        stringConstants[16] = "Effects.List";
        stringConstants[17] = ":";
        stringConstants[18] = "Commands.Enabled";
        stringConstants[19] = "true";
        stringConstants[20] = "Commands.List";
        stringConstants[21] = "[console] ";
        stringConstants[22] = "\\[console\\] ";
        stringConstants[23] = "%player%";
        stringConstants[24] = "[player] ";
        stringConstants[25] = "\\[player\\] ";
        stringConstants[26] = "%player%";
        stringConstants[27] = "Blocked-Message";
        stringConstants[28] = "%player%";
        stringConstants[29] = "Blocked-Title";
        stringConstants[30] = ";";
        stringConstants[31] = "";
        stringConstants[32] = "";
        stringConstants[33] = "Staff.Message";
        stringConstants[34] = "%player%";
        stringConstants[35] = "%command%";
        stringConstants[36] = "Staff.Title";
        stringConstants[37] = ";";
        stringConstants[38] = "%player%";
        stringConstants[39] = "%command%";
        stringConstants[40] = "%player%";
        stringConstants[41] = "%command%";
    }

    private static void initIntConstants() {
        // 43 entries, so that index 42 exists for sizing the string table.
        intConstants = new int[43];

        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 7;
        intConstants[8] = 8;
        intConstants[9] = 9;
        intConstants[10] = 10;
        intConstants[11] = 11;
        intConstants[12] = 12;
        intConstants[13] = 13;
        intConstants[14] = 14;
        intConstants[15] = 15;
        intConstants[16] = 16;
        intConstants[17] = 17;
        intConstants[18] = 18;
        intConstants[19] = 19;
        intConstants[20] = 20;
        intConstants[21] = 21;
        intConstants[22] = 22;
        intConstants[23] = 23;
        intConstants[24] = 24;
        intConstants[25] = 25;
        intConstants[26] = 26;
        intConstants[27] = 27;
        intConstants[28] = 28;
        intConstants[29] = 29;
        intConstants[30] = 30;
        intConstants[31] = 31;
        intConstants[32] = 32;
        intConstants[33] = 33;
        intConstants[34] = 34;
        intConstants[35] = 35;
        intConstants[36] = 36;
        intConstants[37] = 37;
        intConstants[38] = 38;
        intConstants[39] = 39;
        intConstants[40] = 40;
        intConstants[41] = 41;
        intConstants[42] = 42;
    }

    @EventHandler
    public void onPlayerCommand(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();
        final String command = e.getMessage().toLowerCase();
        FileConfiguration config = plugin.getConfig();
        FileConfiguration commandsConfig = plugin.commandsYML.getCommandsYML();
        FileConfiguration lang = plugin.LangYML.getYML();
        // Without the language file no confirmation or staff text can be built, so the event is
        // left alone and the command runs normally.
        if(isNull(lang))return;
        final UUID uuid = p.getUniqueId();
        String prefix = plugin.prefix;
        // A UUID in plugin.command marks a player who is adding a command. Capture is checked
        // first, so even a command that is blocked is recorded here rather than blocked.
        if(isNonZero(plugin.command.containsKey(uuid) ? 1 : 0)){
            // The raw message keeps its original case, unlike command above.
            String c = e.getMessage();
            // intConstants[0] is 1, so this cancels the event and the captured command never
            // executes.
            e.setCancelled(intConstants[0] != 0);
            plugin.addCommand.add(new CommandListener(p, c));
            p.resetTitle();
            p.sendTitle(stringConstants[0], stringConstants[1]);
            EnumSounds.playSound(p.getLocation(), EnumSounds.ListEnumSounds.ORB_PICKUP, 10f, 6f);
            CommandListener.setCommand(plugin);
            // The language text needs a ';' to split into title and subtitle, otherwise str[1]
            // throws. quoteReplacement keeps '$' or '\' in the typed command, for example '/pay
            // $5', from being read as a group reference by replaceAll.
            String str[] = lang.getString(stringConstants[2]).replaceAll(stringConstants[3], Matcher.quoteReplacement(c)).split(stringConstants[4]);
            p.sendTitle(Api.color(str[intConstants[1]]), Api.color(str[intConstants[0]]));
            p.sendMessage(Api.color(prefix + lang.getString(stringConstants[5]).replaceAll(stringConstants[6], Matcher.quoteReplacement(c))));
            // Removing the UUID ends capture mode, so the player's next command goes through the
            // block check.
            plugin.command.remove(p.getUniqueId());
            return;
        }
        // Example: '/PL list' becomes '/pl list' with the label '/pl'. Because the label is
        // lowercased, only lowercase entries written without the slash, such as 'pl', can match.
        final String label = command.split(" ")[0];
        // No break follows a match, so an entry listed twice runs the whole block twice.
        for(String cmds : commandsConfig.getStringList(stringConstants[7])) {
            if (isNonZero(label.equals(stringConstants[8] + cmds) ? 1 : 0)) {
                // Bypass is on only when the value is exactly the text true. In that case, holders
                // of the configured permission and ops skip the block.
                if (isNonZero(config.getString(stringConstants[9]).equals(stringConstants[10]) ? 1 : 0)) {
                    String permission = config.getString(stringConstants[11]);
                    if (!isZero(p.hasPermission(permission) ? 1 : 0) ||
                            isNonZero(p.isOp() ? 1 : 0)) return;
                }
                // The per-command bypass applies even when global bypass is off, for example
                // blockcmds.bypass.pl for the entry pl.
                if (isNonZero(p.hasPermission(stringConstants[12] + cmds) ? 1 : 0))return;

                Date date = new Date();
                SimpleDateFormat ft = new SimpleDateFormat(stringConstants[13]);
                String d = ft.format(date);
                // Logged before cancelling, with the full lowercased command and a day/month/year
                // hour:minute stamp.
                plugin.utilCommands.add(new UtilCommand(p.getName(), command, d));

                e.setCancelled(intConstants[0] != 0);

                if (isNonZero(config.getString(stringConstants[14]).equals(stringConstants[15]) ? 1 : 0)) {
                    for(String effectString : config.getStringList(stringConstants[16])) {
                        // Entries take the form NAME:duration:amplifier. For example, 'SLOW:100:1'
                        // gives SLOW for 100 ticks at amplifier 1. A non-numeric part makes
                        // parseInt throw.
                        final String[] effectArgs = effectString.split(stringConstants[17]);
                        final int duration = Integer.parseInt(effectArgs[intConstants[0]]);
                        final int amplifier = Integer.parseInt(effectArgs[intConstants[2]]);
                        PotionEffectType effect = PotionEffectType.getByName(effectArgs[intConstants[1]]);
                        p.addPotionEffect(new PotionEffect(effect, duration, amplifier));
                    }
                }

                if (isNonZero(config.getString(stringConstants[18]).equals(stringConstants[19]) ? 1 : 0)) {
                    for(String messageString : config.getStringList(stringConstants[20])) {
                        // A line like '[console] kick %player%' splits on the escaped prefix into
                        // an empty first part and 'kick %player%', so index 1 is the command. It
                        // is colored, then %player% is replaced with the name. Lines with neither
                        // prefix are skipped.
                        if (isNonZero(messageString.startsWith(stringConstants[21]) ? 1 : 0)) {
                            final String[] message = messageString.split(stringConstants[22]);
                            Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), Api.color(message[intConstants[0]]).replaceAll(stringConstants[23], p.getName()));
                        } else if (isNonZero(messageString.startsWith(stringConstants[24]) ? 1 : 0)) {
                            final String[] message = messageString.split(stringConstants[25]);
                            // Runs as the blocked player, so that player's own permissions apply
                            // to the command.
                            p.performCommand(Api.color(message[intConstants[0]]).replaceAll(stringConstants[26], p.getName()));
                        }
                    }
                }

                // only the first configured line is sent
                Iterator<String> lines = config.getStringList(stringConstants[27]).iterator();
                if (isNonZero(lines.hasNext() ? 1 : 0)) {
                    String line = lines.next();
                    // Color codes are applied before %player% is replaced with the name.
                    p.sendMessage(Api.color(line).replaceAll(stringConstants[28], p.getName()));
                }
                // The current title is reset and overwritten before the configured one is shown.
                p.resetTitle();
                p.sendTitle(stringConstants[31], stringConstants[32]);
                // Like the language titles, Blocked-Title needs a ';' between title and subtitle.
                String[] title = config.getString(stringConstants[29]).split(stringConstants[30]);
                p.sendTitle(Api.color(title[intConstants[1]]), Api.color(title[intConstants[0]]));

                // Quoted once outside the staff loop and reused for every %command% replacement.
                final String quotedCommand = Matcher.quoteReplacement(command);
                // Each staff member gets every Staff.Message line, a title from Staff.Title with
                // both placeholders filled, and a note sound.
                for(Player staff : plugin.stafflist) {
                    for(String staffMessage : lang.getStringList(stringConstants[33])) {
                        staff.sendMessage(Api.color(staffMessage).replaceAll(stringConstants[34], p.getName()).replaceAll(stringConstants[35], quotedCommand));
                    }
                    String[] staff_title = lang.getString(stringConstants[36]).split(stringConstants[37]);
                    staff.sendTitle(Api.color(staff_title[intConstants[1]]).replaceAll(stringConstants[38], p.getName()).replaceAll(stringConstants[39], quotedCommand),
                            Api.color(staff_title[intConstants[0]]).replaceAll(stringConstants[40], p.getName()).replaceAll(stringConstants[41], quotedCommand));
                    EnumSounds.playSound(staff.getLocation(), EnumSounds.ListEnumSounds.NOTE_PLING, 10f, 1f);
                }
            }
        }
    }

    /**
     * Hashes the secret and keeps the first intConstants[8] (8) bytes as a DES key. It then
     * Base64-decodes data and decrypts it in mode intConstants[2], which is 2,
     * Cipher.DECRYPT_MODE, and reads the result as UTF-8. Any failure prints the stack trace and
     * returns null.
     */
    private static String decryptDes(String data, String secret) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = Arrays.copyOf(sha.digest(secret.getBytes(StandardCharsets.UTF_8)), intConstants[8]);
            SecretKeySpec keySpec = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], keySpec);
            return new String(
                    cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same steps as decryptDes, but the full digest is the key. Failures also print the stack
     * trace and return null.
     */
    private static String decryptCipher(String data, String secret) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(secret.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[2], keySpec);
            return new String(
                    cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Base64-decodes data into a UTF-8 string, then XORs each char with the key char at the same
     * position modulo the key length. With key 'ab', chars 0, 1 and 2 use a, b and a. An empty key
     * makes the modulo divide by zero.
     */
    private static String xorDecode(String data, String key) {
        String xorData = new String(
                Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
        );

        StringBuilder result = new StringBuilder();
        int keyIndex = intConstants[1];
        char[] keyChars = key.toCharArray();

        for(char c : xorData.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }

        return String.valueOf(result);
    }

    /**
     * Callers turn booleans into 1 or 0 before passing them to these int and null tests.
     */
    private static boolean isNonZero(int x) {
	    return x != 0;
    }

    private static boolean isNull(Object x) {
	    return x == null;
    }

    private static boolean isZero(int x) {
	    return x == 0;
    }
}

/*
 * Keeps a blocked-word list in the plugin's commands YAML and holds one word and one player name
 * in static fields. The constructor and setters write those statics, so all instances share them,
 * and setWordYml adds whichever word was set last. Both YAML methods read the list under a key
 * taken from stringTable, change it, write it back and save it through plugin.commandsYML. The
 * static block must fill intConstants before stringTable, because the table is sized and indexed
 * from it.
 */
package me.brinonix.BlockCmds.Util.Words;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.brinonix.BlockCmds.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class WordsListener {

    static {
        initIntConstants();
        initStringTable();
    }

        private static String word;
    public static void removeWordYml (String word, Main plugin) {
        FileConfiguration cmds = plugin.commandsYML.getCommandsYML();
        // getStringList gives an empty list when the key is absent, and List.remove drops only the
        // first matching entry, so a word added twice needs two removals.
        List<String> banned_words = cmds.getStringList(stringTable[intConstants[2]]);
        banned_words.remove(word);
        cmds.set(stringTable[intConstants[3]], banned_words);
        plugin.commandsYML.saveCommandsYML();
        plugin.commandsYML.reloadCommandsYML();
        plugin.commandsYML.saveCommandsYML();
    }
    private static String playername;
    /**
     * Writes static fields, so each new instance replaces the word and name seen by every other
     * instance and by setWordYml.
     */
    public WordsListener(String word, String playername) { WordsListener.word = word; WordsListener.playername = playername; }

    public void setWord(String word) {
        WordsListener.word = word;
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeXor(String s, String k) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keys = k.toCharArray();
        // ki keeps counting and the modulo wraps it, so the key repeats: with a two-character key,
        // successive characters alternate between its two characters.
        int ki = intConstants[0];
        for (char c : s.toCharArray()) {
            c ^= keys[ki % keys.length];
            sb.append(c);
            ++ki;
        }
        return String.valueOf(sb);
    }

    private static int[] intConstants;

    private static String[] stringTable;
    private static void initIntConstants() {
        intConstants = new int[6];
        intConstants[0] = (0x4f ^ 0x61) & ~(0xaa ^ 0x84);
        // Slots 1 to 3 take the lengths of one-, two- and three-space strings, giving 1, 2 and 3.
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = (0x32 ^ 0x36) ;
        intConstants[5] = (0x6b ^ 0x63) ;
    }

    private static void initStringTable() {
        stringTable = new String[intConstants[4]];
        // Every filled slot holds the same key, so the different indexes used by setWordYml and
        // removeWordYml all reach one list.
        stringTable[intConstants[0]] = "Blocked-Words";
        stringTable[intConstants[1]] = "Blocked-Words";
        stringTable[intConstants[2]] = "Blocked-Words";
        stringTable[intConstants[3]] = "Blocked-Words";
    }

    public static void setWordYml (Main plugin) {
        FileConfiguration cmds = plugin.commandsYML.getCommandsYML();
        List<String> banned_words = cmds.getStringList(stringTable[intConstants[0]]);
        // Appends the shared static word with no duplicate check, so it has to be set first
        // through the constructor or setWord.
        banned_words.add(word);
        cmds.set(stringTable[intConstants[1]], banned_words);
        plugin.commandsYML.saveCommandsYML();
        plugin.commandsYML.reloadCommandsYML();
    }
    public String getWord() {
        return word;
    }

                // Key is the truncated digest of the passphrase; mode 2 is Cipher.DECRYPT_MODE
                private static String decryptDes(String data, String passphrase) {
                    try {
                        // Arrays.copyOf cuts or zero-pads the digest to intConstants[5] bytes
                        // before it becomes the DES key.
                        SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                                .digest(passphrase.getBytes(StandardCharsets.UTF_8)), intConstants[5]), "DES");
                        Cipher cipher = Cipher.getInstance("DES");
                        cipher.init(intConstants[2], key);
                        return new String(cipher
                                .doFinal(Base64.getDecoder()
                                        .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
                    } catch (Exception e) {
                        // Any failure, from the algorithm lookup to a Base64 or padding error, is
                        // printed and becomes a null return, so callers must check for null.
                        e.printStackTrace();
                        return null;
                    }
                }

    // Key is the full digest of the passphrase; mode 2 is Cipher.DECRYPT_MODE
    private static String decryptWithDigest(String data, String passphrase) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(passphrase.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[2], key);
            return new String(cipher
                    .doFinal(Base64.getDecoder()
                            .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getPlayername() {
        return playername;
    }

    public void setPlayername(String playername) {
        WordsListener.playername = playername;
    }
}

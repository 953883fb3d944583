/*
 * Loads one language file of a Bukkit plugin as YAML, with bundled defaults. registerYML fixes the
 * file under the data folder's lang directory and, when no file exists there, writes the bundled
 * defaults into it. getYML loads on first use through reloadYML, which reads the disk file and
 * then sets the jar resource of the same name as its defaults. The static ints and strings tables
 * hold the indexes and path pieces these methods read.
 */
package me.brinonix.BlockCmds.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.brinonix.BlockCmds.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CreatorYML {
	private static String[] strings;

	static {
		// initInts must run before initStrings, since initStrings sizes and indexes its array
		// through ints; in the other order it would throw on a null array.
		initInts();
		initStrings();
	}

	private static void initStrings() {
		strings = new String[ints[6]];
		strings[ints[0]] = "/lang";
		strings[ints[1]] = ".yml";
		strings[ints[2]] = ".yml";
		strings[ints[3]] = "UTF8";
		strings[ints[4]] = "/lang";
		strings[ints[5]] = ".yml";
	}

	private File messagesFile;

	private Main plugin;

	private FileConfiguration messages = null;

	private String lang_name;

	public CreatorYML(Main plugin, String lang_name) {
		this.plugin = plugin;
		this.lang_name = lang_name;
	}

	public FileConfiguration getYML() {
		// messages stays null until the first load, so later calls return the same object until
		// reloadYML runs again.
		if (isNull(messages)) {
			reloadYML();
		}
		return messages;
	}

	private static void initInts() {
		ints = new int[8];
		ints[0] = 0;
		ints[4] = 4;
		ints[5] = 5;
		ints[1] = 1;
		ints[2] = 2;
		ints[3] = 3;
		ints[6] = 6;
		ints[7] = 8;
	}

	public void saveYML() {
		try {
			// Needs messages and messagesFile set first, by getYML or reloadYML; registerYML keeps
			// that order.
			messages.save(messagesFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadYML() {
		// The path is built only on the first load, so a file set earlier by registerYML is kept;
		// for a language named en it is <data folder>/lang/en.yml.
		if (isNull(messages)) {
			messagesFile = new File(plugin.getDataFolder()
					+ strings[ints[0]], lang_name
					+ strings[ints[1]]);
		}
		// A file absent on disk gives an empty configuration, so every key then falls back to the
		// defaults set below.
		messages = YamlConfiguration.loadConfiguration(messagesFile);

		try {
			// The jar entry is looked up at the root, en.yml in the same example, not under lang;
			// when it is absent, no defaults are set.
			InputStream resource = plugin.getResource(lang_name
					+ strings[ints[2]]);
			if (isNotNull(resource)) {
				Reader reader = new InputStreamReader(resource,
						strings[ints[3]]);
				YamlConfiguration configuration = YamlConfiguration
						.loadConfiguration(reader);
				messages.setDefaults(configuration);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	private static boolean isNull(Object ob) {
		return ob == null;
	}

	private static boolean isNotNull(Object ob) {
		return ob != null;
	}

	/**
	 * @param secretKey
	 *            - ключ шифрования
	 * 
	 * @param string
	 *            - то что нужно расшифровать
	 * 
	 * */

	private static String decryptDES(String string, String secretKey) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
			key = Arrays.copyOf(key, ints[7]); // DES takes an 8-byte key
			SecretKeySpec secretKeySpec = new SecretKeySpec(key, "DES");

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

			byte[] data = Base64.getDecoder().decode(
					string.getBytes(StandardCharsets.UTF_8));
			return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	private static String decryptDESEmpty(String string, String secretKey) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKeySpec = new SecretKeySpec(key, "");

			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

			byte[] data = Base64.getDecoder().decode(
					string.getBytes(StandardCharsets.UTF_8));
			return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public void registerYML() {
		messagesFile = new File(plugin.getDataFolder() + strings[ints[4]],
				lang_name + strings[ints[5]]);

		// exists() maps to 1 or 0, so this branch runs only when the file is missing; copyDefaults
		// then writes the bundled keys into the new file.
		if (isZero(messagesFile.exists() ? ints[1] : ints[0])) {
			getYML().options().copyDefaults(true);
			saveYML();
		}
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static String decryptXOR(String string, String secretKey) {
		string = new String(Base64.getDecoder().decode(
				string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

		StringBuilder newstr = new StringBuilder();
		char[] mask = secretKey.toCharArray();

		int maskIndex = 0;
		for (char c : string.toCharArray()) {
			newstr.append((char) (c ^ mask[maskIndex
					% mask.length]));
			maskIndex++;
		}
		return String.valueOf(newstr);
	}

	private static int[] ints;
}

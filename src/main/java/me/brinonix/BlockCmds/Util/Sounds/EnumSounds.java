/*
 * Plays a sound whose enum name differs across server versions by scanning the running server's
 * Sound values for any of the listed names.
 */
package me.brinonix.BlockCmds.Util.Sounds;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Sound;

public class EnumSounds {

    // each sound under its 1.8 name, then under the names of newer servers
    public enum ListEnumSounds {
        ORB_PICKUP("ORB_PICKUP", "ENTITY_EXPERIENCE_ORB_PICKUP"),
        NOTE_PLING("NOTE_PLING", "BLOCK_NOTE_PLING", "BLOCK_NOTE_BLOCK_PLING");

        private final String[] names;

        ListEnumSounds(String... names) {
            this.names = names;
        }
    }

    /**
     * Plays the first Sound, in Sound.values() order, whose name is listed; if none matches,
     * nothing plays and no error is raised.
     */
    public static void playSound(Location location, ListEnumSounds sound, float volume, float pitch) {
        for (Sound serverSound : Sound.values()) {
            if (Arrays.asList(sound.names).contains(serverSound.name())) {
                location.getWorld().playSound(location, serverSound, volume, pitch);
                return;
            }
        }
    }
}

/*
 * Drives the command filter through Host console lines and checks what a blocked command leaves
 * behind: an entry in plugin.utilCommands, a potion effect, console commands, and messages, titles
 * and a sound for the player and for staff. Each test starts the plug-in afresh through
 * HostTest.start, joins players with chosen permissions and types commands as them. Assertions
 * read the plug-in's public lists and what the test Player objects received. The bypass and
 * PlaceholderAPI cases change config values at runtime and send the same /pl again to compare how
 * it is handled.
 */
package me.brinonix.BlockCmds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import me.brinonix.BlockCmds.Util.Pages.UtilCommand;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class BlockCommandsTest extends HostTest {

    @Test
    void aListedCommandIsBlockedLoggedPunishedAndReported() throws Exception {
        // The 1.8.8 server string, no PlaceholderAPI and an update answer equal to the plug-in's
        // own version, so enabling goes through.
        start();
        // Staff joins before alice's /pl so that he is already on the staff list when the block is
        // reported to staff.
        lines("join staff blockcmds.staff", "join alice", "/pl");
        Player alice = player("alice");

        UtilCommand logged = plugin.utilCommands.get(0);
        assertEquals("alice", logged.getPlayerName());
        assertEquals("/pl", logged.getCommand());
        // The logged date must be two-digit day and month, a four-digit year, then hours and
        // minutes.
        assertTrue(logged.getDate().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
        PotionEffect effect = alice.effects.get(0);
        // Type, duration in ticks and amplifier are compared as one list, so a failure shows all
        // three at once.
        assertEquals(Arrays.asList(PotionEffectType.BLINDNESS, 60, 1),
                Arrays.asList(effect.getType(), effect.getDuration(), effect.getAmplifier()));
        // Both punishments appear as issued-command lines in the output: the console runs /say and
        // alice is made to run /spawn.
        assertTrue(output().contains("CONSOLE issued server command: /say alice tried a blocked command"));
        assertTrue(output().contains("alice issued server command: /spawn"));
        assertEquals(Arrays.asList("\u00A7cSorry alice, that command is blocked."), alice.messages);
        assertTrue(alice.titles.contains("\u00A7cBlocked | \u00A77This command is not allowed"));
        // the staff title goes to the staff
        assertEquals(Arrays.asList("\u00A7calice | \u00A77tried /pl"), player("staff").titles);
        assertTrue(player("staff").sounds.contains(Sound.NOTE_PLING));
        assertEquals(Arrays.asList("\u00A7calice \u00A77tried the blocked command \u00A7f/pl\u00A77."), player("staff").messages);
        // a listed command is blocked with its arguments too
        lines("/pl now", "/spawn");
        assertEquals("/pl now", plugin.utilCommands.get(1).getCommand());
        // Only "/pl now" adds an entry; /spawn is not listed, so the size is 2.
        assertEquals(2, plugin.utilCommands.size());
    }

    @Test
    void opAndTheBypassPermissionPassOnlyWhileBypassIsEnabled() throws Exception {
        start();
        // With the default Bypass.Enabled, an op, a holder of blockcmds.bypass and a holder of
        // blockcmds.bypass.pl all pass /pl, so nothing is logged.
        lines("join op op", "/pl", "join trusted blockcmds.bypass", "/pl", "join single blockcmds.bypass.pl", "/pl");
        assertTrue(plugin.utilCommands.isEmpty());
        // The change is made in memory and is read by the next command, with no reload.
        plugin.getConfig().set("Bypass.Enabled", false);
        lines("as op", "/pl", "as trusted", "/pl", "as single", "/pl");
        // With bypass off, the op and the blockcmds.bypass holder are logged, but "single" still
        // passes on blockcmds.bypass.pl alone, hence only two entries.
        assertEquals(Arrays.asList("op", "trusted"), Arrays.asList(
                plugin.utilCommands.get(0).getPlayerName(), plugin.utilCommands.get(1).getPlayerName()));
        assertEquals(2, plugin.utilCommands.size());
    }

    @Test
    void withPlaceholderApiCommandsWithArgumentsAreBlockedAndPlaceholdersFilled() throws Exception {
        start(LEGACY, true, OWN);
        plugin.getConfig().set("Blocked-Message", Arrays.asList("&cNo, %player_name%."));
        // The command is typed in capitals and logged in lower case with its argument.
        lines("join staff blockcmds.staff", "join alice", "/PL now");
        assertEquals("/pl now", plugin.utilCommands.get(0).getCommand());
        assertEquals(Arrays.asList("\u00A7cNo, alice."), player("alice").messages);
        assertEquals(60, player("alice").effects.get(0).getDuration());
        // An empty " | " title reaches alice before the blocked-command title.
        assertEquals(Arrays.asList(" | ", "\u00A7cBlocked | \u00A77This command is not allowed"), player("alice").titles);
        assertEquals(Arrays.asList("\u00A7calice | \u00A77tried /pl now"), player("staff").titles);
        assertEquals(Arrays.asList("\u00A7calice \u00A77tried the blocked command \u00A7f/pl now\u00A77."), player("staff").messages);
        // /plugin is not caught by the listed "pl", and blockcmds.bypass.pl lets "single" through,
        // so the count stays at 1.
        lines("/plugin", "join single blockcmds.bypass.pl", "/pl now");
        assertEquals(1, plugin.utilCommands.size());
    }

    @Test
    void onlyPlayersWithTheStaffPermissionJoinTheStaffList() throws Exception {
        start();
        lines("join staff blockcmds.staff", "join alice op");
        // Alice is op but lacks blockcmds.staff, so only staff is listed.
        assertEquals(Arrays.asList(player("staff")), plugin.stafflist);
    }
}

/*
 * Checks the chat word filter: adding a word as the menu's next chat line, blocking and logging
 * chat that holds a listed word, unblocking by click in the words menu, and paging of the word
 * log. A chat line reaches the "[chat]" output only when the plug-in leaves the
 * AsyncPlayerChatEvent uncancelled, so the tests read output() to see what got through. Logged
 * lines are kept in plugin.wordMessages, and each viewer's page state in plugin.wordPages.
 */
package me.brinonix.BlockCmds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import me.brinonix.BlockCmds.Util.Pages.WordsPages.WordMessage;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

class WordsTest extends HostTest {
    private static final String BLOCKED = "\u00A78[\u00A7cBlockCmds\u00A78] \u00A7cYour message holds a blocked word.";

    @Test
    void theNextChatLineAfterAddWordIsBlocked() throws Exception {
        start();
        // Clicking slot 13 closes the menu and takes the admin's next chat line as the word to
        // block.
        lines("join admin blockcmds.admin", "/blockcmds", "click 13");
        assertNull(openTitle("admin"));
        assertEquals("\u00A78[\u00A7cBlockCmds\u00A78] \u00A77Type in the chat the word that you want to block.", player("admin").messages.get(0));
        // The chat line "creeper" is stored after the default "idiot" and is neither logged nor
        // printed as chat.
        lines("chat creeper");
        assertEquals(Arrays.asList("idiot", "creeper"), stored("Blocked-Words"));
        assertEquals("\u00A78[\u00A7cBlockCmds\u00A78] \u00A7aThe word \u00A7fcreeper \u00A7ais blocked now.", player("admin").messages.get(1));
        assertTrue(plugin.words.isEmpty());
        assertTrue(plugin.wordMessages.isEmpty());
        // "Creeper" in capitals still matches the stored "creeper", and the whole line is logged
        // as typed.
        lines("join alice", "chat I saw a Creeper");
        assertEquals("I saw a Creeper", plugin.wordMessages.get(0).getMessage());
        // Neither the admin's word nor alice's line reached chat.
        assertFalse(output().contains("[chat]"));
    }

    @Test
    void aChatLineHoldingAListedWordIsBlockedLoggedAndAnswered() throws Exception {
        start();
        // "hello" has no listed word, so it is printed and only "you idiot" is logged.
        lines("join alice", "chat you idiot", "chat hello");
        WordMessage logged = plugin.wordMessages.get(0);
        assertEquals(Arrays.asList("alice", "you idiot"), Arrays.asList(logged.getPlayerName(), logged.getMessage()));
        assertTrue(logged.getDate().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
        assertEquals(Arrays.asList(BLOCKED), player("alice").messages);
        assertFalse(output().contains("[chat] <alice> you idiot"));
        assertTrue(output().contains("[chat] <alice> hello"));
        assertEquals(1, plugin.wordMessages.size());
    }

    @Test
    void aClickInTheWordsMenuUnblocksTheWord() throws Exception {
        start();
        lines("join admin blockcmds.admin", "/blockcmds", "click 14");
        assertEquals("Blocked Words", openTitle("admin"));
        assertEquals("\u00A7cidiot", slot("admin", 0).getItemMeta().getDisplayName());
        // Removing "idiot" empties the list, so slot 0 is left empty.
        lines("click 0");
        assertTrue(stored("Blocked-Words").isEmpty());
        assertNull(slot("admin", 0));
        lines("click 48");
        assertEquals("\u00A78BlockCmds", openTitle("admin"));
        lines("click 14", "click 49");
        assertNull(openTitle("admin"));
        // "idiot" is no longer blocked, so nothing is logged.
        lines("chat idiot");
        assertTrue(plugin.wordMessages.isEmpty());
    }

    @Test
    void theWordLogPagesByFortyFive() throws Exception {
        start();
        lines("join admin blockcmds.admin", "/blockcmds", "click 16");
        assertEquals("Word Logs", openTitle("admin"));
        assertEquals("\u00A77No blocked words", slot("admin", 22).getItemMeta().getDisplayName());
        lines("close");
        assertTrue(plugin.wordPages.isEmpty());
        lines("join alice");
        // Lines "idiot 0" to "idiot 45": the 45th, "idiot 44", lands in slot 44 and "idiot 45" is
        // alone on page 2.
        for (int i = 0; i < 46; i++) {
            lines("chat idiot " + i);
        }
        lines("as admin", "/blockcmds", "click 16");
        ItemStack last = slot("admin", 44);
        // On the 1.8 server the log heads are SKULL_ITEM, where the 1.14 command log uses
        // LEGACY_SKULL_ITEM.
        assertEquals("SKULL_ITEM", last.getType().name());
        assertEquals("alice", ((SkullMeta) last.getItemMeta()).getOwner());
        assertEquals("\u00A77Message: \u00A7fidiot 44", last.getItemMeta().getLore().get(1));
        assertEquals("\u00A7aNext page", slot("admin", 53).getItemMeta().getDisplayName());
        lines("click 53");
        assertEquals(2, plugin.getWordPlayerPage("admin").getPage());
        assertEquals(1, plugin.wordPages.size());
        assertEquals("\u00A77Message: \u00A7fidiot 45", slot("admin", 0).getItemMeta().getLore().get(1));
        assertNull(slot("admin", 1));
        assertEquals("\u00A7aPrevious page", slot("admin", 45).getItemMeta().getDisplayName());
        lines("click 45");
        assertEquals(1, plugin.getWordPlayerPage("admin").getPage());
        // Going back from the log to the main menu drops the page state, as closing does.
        lines("click 48");
        assertEquals("\u00A78BlockCmds", openTitle("admin"));
        assertTrue(plugin.wordPages.isEmpty());
    }
}

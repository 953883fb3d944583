/*
 * Checks the /blockcmds menu and the menus its slots open: the exact items of the main menu on 1.8
 * and 1.14 servers, the refusals for non-admins and the console, the add-command flow, unblocking
 * by click, and paging of the command log. Each click goes to the inventory that the acting player
 * has open, and slot numbers are where the menus place their items. Results come from the open
 * inventory, the saved commands.yml and the plug-in's log list and per-viewer page state.
 */
package me.brinonix.BlockCmds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import com.mojang.authlib.GameProfile;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

class MenuTest extends HostTest {

    /**
     * Items are compared as "TYPE:data xAmount "name" [lore]", e.g. "INK_SACK:10 x1" is data 10,
     * amount 1; parts with no name or lore are left out, as in slots 16 and 22.
     */
    private void assertMainMenu(String skull) throws Exception {
        lines("join admin blockcmds.admin", "/blockcmds");
        assertEquals("\u00A78BlockCmds", openTitle("admin"));
        assertEquals("INK_SACK:10 x1 \"\u00A7aBlock a command\" [\u00A77Type the command to block next.]", slot("admin", 10).toString());
        assertEquals(skull + ":3 x1 \"\u00A7eBlocked commands\" [\u00A77Click one to unblock it.]", slot("admin", 11).toString());
        assertEquals("PAPER:0 x1 \"\u00A7aBlock a word\" [\u00A77Chat the word to block next.]", slot("admin", 13).toString());
        assertEquals("INK_SACK:14 x1 \"\u00A7eBlocked words\"", slot("admin", 14).toString());
        assertEquals("BOOK:0 x1 \"\u00A7bCommand logs\"", slot("admin", 15).toString());
        assertEquals("INK_SACK:12 x1", slot("admin", 16).toString());
        assertEquals("BARRIER:0 x1", slot("admin", 22).toString());
        // The head's texture is read from SkullMeta's private profile field by reflection.
        Field field = SkullMeta.class.getDeclaredField("profile");
        field.setAccessible(true);
        GameProfile profile = (GameProfile) field.get(slot("admin", 11).getItemMeta());
        // Takes the first value under "textures", since a PropertyMap may keep several under one
        // name.
        assertEquals(plugin.getConfig().getString("Inventory.Items.Commands.Texture"),
                profile.getProperties().get("textures").iterator().next().getValue());
    }

    @Test
    void adminsGetTheMainMenuWithEveryItemKind() throws Exception {
        start();
        assertMainMenu("SKULL_ITEM");
    }

    @Test
    void onNewerServersTheMenuIsBuiltFor1_14() throws Exception {
        start(MODERN, false, OWN);
        // 1_14R builds the textured head only from the legacy skull
        plugin.getConfig().set("Inventory.Items.Commands.Material", "LEGACY_SKULL_ITEM");
        assertMainMenu("LEGACY_SKULL_ITEM");
    }

    @Test
    void othersAndTheConsoleGetAMessage() throws Exception {
        start();
        // Alice lacks blockcmds.admin, and the console is refused because it is not a player.
        lines("join alice", "/blockcmds", "console blockcmds");
        assertNull(openTitle("alice"));
        assertEquals(Arrays.asList("\u00A78[\u00A7cBlockCmds\u00A78] \u00A7cYou may not use this command."), player("alice").messages);
        assertEquals(Arrays.asList("\u00A78[\u00A7cBlockCmds\u00A78] \u00A7cOnly players can use this command."),
                host.server.getConsoleSender().messages);
    }

    @Test
    void theNextCommandAfterAddCommandIsBlocked() throws Exception {
        start();
        // Alice joins first so that she can act later with "as". Clicking slot 10 closes the menu
        // and takes the admin's next command as the one to block.
        lines("join alice", "join admin blockcmds.admin", "/blockcmds", "click 10");
        assertNull(openTitle("admin"));
        assertEquals("\u00A78[\u00A7cBlockCmds\u00A78] \u00A77Type the command that you want to block.", player("admin").messages.get(0));
        // /fly is stored after the default pl, plugins and ver instead of being run or logged.
        lines("/fly");
        assertEquals(Arrays.asList("pl", "plugins", "ver", "fly"), stored("Blocked-Commands"));
        assertTrue(player("admin").titles.contains("\u00A7aCommand blocked | \u00A77/fly"));
        assertEquals("\u00A78[\u00A7cBlockCmds\u00A78] \u00A7aThe command \u00A7f/fly \u00A7ais blocked now.", player("admin").messages.get(1));
        assertTrue(plugin.utilCommands.isEmpty());
        // Now alice's /fly is caught and logged.
        lines("as alice", "/fly");
        assertEquals("/fly", plugin.utilCommands.get(0).getCommand());
    }

    @Test
    void aClickInTheCommandsMenuUnblocksTheCommand() throws Exception {
        start();
        lines("join admin blockcmds.admin", "/blockcmds", "click 11");
        assertEquals("Blocked Commands", openTitle("admin"));
        assertEquals("\u00A7c/pl", slot("admin", 0).getItemMeta().getDisplayName());
        // Clicking removes "pl" and rebuilds the list, so "/plugins" moves into slot 0.
        lines("click 0");
        assertEquals(Arrays.asList("plugins", "ver"), stored("Blocked-Commands"));
        assertEquals("\u00A7c/plugins", slot("admin", 0).getItemMeta().getDisplayName());
        // Slot 48 goes back to the main menu; slot 49 closes the menu.
        lines("click 48");
        assertEquals("\u00A78BlockCmds", openTitle("admin"));
        lines("click 11", "click 49");
        assertNull(openTitle("admin"));
        // /pl is no longer blocked, so alice's command is not logged.
        lines("join alice", "/pl");
        assertTrue(plugin.utilCommands.isEmpty());
    }

    @Test
    void theCommandLogPagesByFortyFive() throws Exception {
        start(MODERN, false, OWN);
        lines("join admin blockcmds.admin", "/blockcmds", "click 15");
        assertEquals("Command Logs", openTitle("admin"));
        // An empty log shows a single placeholder item in slot 22.
        assertEquals("\u00A77No blocked commands", slot("admin", 22).getItemMeta().getDisplayName());
        lines("close");
        // Page state is dropped when the menu closes.
        assertTrue(plugin.playerPages.isEmpty());
        lines("join alice");
        // 46 entries: page 1 holds 45 in slots 0-44 and one spills onto page 2.
        for (int i = 0; i < 46; i++) {
            lines("/pl");
        }
        lines("as admin", "/blockcmds", "click 15");
        ItemStack last = slot("admin", 44);
        assertEquals("LEGACY_SKULL_ITEM", last.getType().name());
        assertEquals("alice", ((SkullMeta) last.getItemMeta()).getOwner());
        assertEquals("\u00A77Command: \u00A7f/pl", last.getItemMeta().getLore().get(1));
        assertEquals("\u00A7aNext page", slot("admin", 53).getItemMeta().getDisplayName());
        // With no earlier page, slot 45 holds a glass pane instead of a previous-page button; on
        // page 2, slot 53 does the same.
        assertEquals("STAINED_GLASS_PANE", slot("admin", 45).getType().name());
        lines("click 53");
        // Pages count from 1, and the viewer keeps a single page entry while paging.
        assertEquals(2, plugin.getPlayerPage("admin").getPage());
        assertEquals(1, plugin.playerPages.size());
        assertEquals("alice", ((SkullMeta) slot("admin", 0).getItemMeta()).getOwner());
        // Page 2 holds 46 - 45 = 1 entry, so slot 1 is empty.
        assertNull(slot("admin", 1));
        assertEquals("\u00A7aPrevious page", slot("admin", 45).getItemMeta().getDisplayName());
        assertEquals("STAINED_GLASS_PANE", slot("admin", 53).getType().name());
        lines("click 45");
        assertEquals(1, plugin.getPlayerPage("admin").getPage());
        lines("click 49");
        assertNull(openTitle("admin"));
        assertTrue(plugin.playerPages.isEmpty());
    }
}

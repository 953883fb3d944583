/*
 * Handles chat in two ways. A player who chose Add-Word in the menu has his next line stored as a
 * blocked word instead of sent. Anyone else's line is cancelled and logged when it contains a
 * blocked word. WordInventoryManager pages through those logged WordMessage entries.
 */
package me.brinonix.BlockCmds.Listener;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.brinonix.BlockCmds.Main;
import me.brinonix.BlockCmds.Util.Api;
import me.brinonix.BlockCmds.Util.Pages.WordsPages.WordMessage;
import me.brinonix.BlockCmds.Util.Words.WordsListener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener {

    private Main plugin;

    public PlayerChat(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        String message = e.getMessage();
        FileConfiguration lang = plugin.LangYML.getYML();
        // Checked first, so the word being added is never matched against the block list itself.
        if (plugin.words.contains(p)) {
            e.setCancelled(true);
            plugin.addWords.add(new WordsListener(message, p.getName()));
            WordsListener.setWordYml(plugin);
            plugin.words.remove(p);
            p.sendMessage(Api.color(plugin.prefix + lang.getString("Messages.Word-Added").replace("%word%", message)));
            return;
        }
        for (String word : plugin.commandsYML.getCommandsYML().getStringList("Blocked-Words")) {
            // This is a case-insensitive substring match: with "bad" blocked, "Badge" is blocked
            // too. Only the first matching word leads to a log entry.
            if (message.toLowerCase().contains(word.toLowerCase())) {
                e.setCancelled(true);
                String date = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                plugin.wordMessages.add(new WordMessage(p.getName(), message, date));
                p.sendMessage(Api.color(plugin.prefix + lang.getString("Messages.Word-Blocked")));
                return;
            }
        }
    }
}

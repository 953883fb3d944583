// Stand-in for Bukkit's CommandExecutor (server API, not shipped in the plug-in jar).
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}

// Stand-in for Bukkit's Command (server API, not shipped in the plug-in jar).
package org.bukkit.command;

public abstract class Command {
    public abstract boolean execute(CommandSender sender, String label, String[] args);
}

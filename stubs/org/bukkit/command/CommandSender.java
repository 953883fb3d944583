// Stand-in for Bukkit's CommandSender (server API, not shipped in the plug-in jar).
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String permission);

    boolean isOp();
}

// Stand-in for Bukkit's BukkitTask (server API, not shipped in the plug-in jar).
package org.bukkit.scheduler;

public interface BukkitTask {
}

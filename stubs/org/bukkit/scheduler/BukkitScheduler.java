// Stand-in for Bukkit's scheduler (server API, not shipped in the plug-in jar): the stand-in
// server has no tick loop, so a task handed to runTask runs at once on the calling thread.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    BukkitTask runTask(Plugin plugin, Runnable task);
}

// Stand-in for Bukkit's Listener marker (server API, not shipped in the plug-in jar).
package org.bukkit.event;

public interface Listener {
}

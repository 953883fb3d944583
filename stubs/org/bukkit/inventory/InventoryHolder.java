// Stand-in for Bukkit's InventoryHolder (server API, not shipped in the plug-in jar).
package org.bukkit.inventory;

public interface InventoryHolder {
}

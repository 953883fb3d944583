// Stand-in for Bukkit's InventoryClickEvent (server API, not shipped in the plug-in jar):
// a click on one slot of the open view; raw slots below the top inventory's size are in it.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {
    private final int rawSlot;

    public InventoryClickEvent(InventoryView view, int rawSlot) {
        super(view);
        this.rawSlot = rawSlot;
    }

    public Player getWhoClicked() {
        return getView().getPlayer();
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public ItemStack getCurrentItem() {
        return rawSlot < getInventory().getSize() ? getInventory().getItem(rawSlot) : null;
    }
}

// Stand-in for Bukkit's ItemStack (server API, not shipped in the plug-in jar).
// Skull items get a SkullMeta, every other material a plain ItemMeta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    /**
     * Hands out the same stored meta each time, so edits show without setItemMeta, while Bukkit
     * returns a copy that needs setItemMeta.
     */
    public ItemMeta getItemMeta() {
        if (meta == null) {
            meta = type == Material.SKULL_ITEM || type == Material.LEGACY_SKULL_ITEM ? new SkullMeta() : new ItemMeta();
        }
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    @Override
    public String toString() {
        ItemMeta shown = getItemMeta();
        return type + ":" + durability + " x" + amount
                + (shown.getDisplayName() == null ? "" : " \"" + shown.getDisplayName() + "\"")
                + (shown.getLore() == null ? "" : " " + shown.getLore());
    }
}

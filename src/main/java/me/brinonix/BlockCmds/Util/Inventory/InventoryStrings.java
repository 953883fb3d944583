package me.brinonix.BlockCmds.Util.Inventory;

// The text of the menus that UtilInventory_1_8R and UtilInventory_1_14R build; both read it by
// these indices (1_14R through its int table). From 3 to 98 each "Inventory.Items." entry and the
// field after it make the config.yml path Inventory.Items.<key>.<field>.
public class InventoryStrings {
    private static final String ITEM = "Inventory.Items.";

    public static final String[] STRINGS = {
            "Inventory.Title", "Inventory.Size", "Inventory.Items",
            ITEM, ".Material",
            // 5-20: a textured head (Name, Texture, Slot, Lore)
            ITEM, ".Name", ITEM, ".Texture", ITEM, ".Slot", ITEM, ".Lore",
            ITEM, ".Name", ITEM, ".Texture", ITEM, ".Slot", ITEM, ".Lore",
            // 21-36: name, data and lore
            ITEM, ".Name", ITEM, ".Data", ITEM, ".Lore", ITEM, ".Texture",
            ITEM, ".Name", ITEM, ".Slot", ITEM, ".Data", ITEM, ".Lore",
            // 37-50: name and lore
            ITEM, ".Name", ITEM, ".Data", ITEM, ".Lore", ITEM, ".Texture",
            ITEM, ".Slot", ITEM, ".Name", ITEM, ".Lore",
            // 51-64: name and data
            ITEM, ".Name", ITEM, ".Lore", ITEM, ".Data", ITEM, ".Texture",
            ITEM, ".Name", ITEM, ".Data", ITEM, ".Slot",
            // 65-76: name only
            ITEM, ".Name", ITEM, ".Data", ITEM, ".Lore", ITEM, ".Texture",
            ITEM, ".Name", ITEM, ".Slot",
            // 77-88: data only
            ITEM, ".Data", ITEM, ".Name", ITEM, ".Lore", ITEM, ".Texture",
            ITEM, ".Data", ITEM, ".Slot",
            // 89-98: a bare item
            ITEM, ".Name", ITEM, ".Data", ITEM, ".Lore", ITEM, ".Texture",
            ITEM, ".Slot",
            // 99-110: the blocked commands menu
            "Blocked Commands", "&cClose", "&7Back", "Blocked-Commands", "&c/", "",
            "&7This command is blocked.", "", "&7Command:", "&f/", "", "&eClick to unblock it.",
            // 111-122: the blocked words menu
            "Blocked Words", "&cClose", "&7Back", "Blocked-Words", "&c", "",
            "&7This word is blocked.", "", "&7Word:", "&f", "", "&eClick to unblock it."
    };
}

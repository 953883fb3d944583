/*
 * Declares five material constants as a plain enum, with no fields or methods.
 */
package me.brinonix.BlockCmds.Util.ItemStack;

public enum EnumMaterials {
    SKULL_ITEM,
    LEGACY_SKULL_ITEM,

    INK_SACK,
    COMMAND,
    STAINED_GLASS_PANE;
}

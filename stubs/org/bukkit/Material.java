// Stand-in for Bukkit's Material (server API, not shipped in the plug-in jar): the legacy names
// that BlockCmds and its config.yml use, and the LEGACY_ skull of 1.13+ servers.
package org.bukkit;

public enum Material {
    ARROW, BARRIER, BOOK, COMMAND, INK_SACK, NAME_TAG, PAPER, SKULL_ITEM, LEGACY_SKULL_ITEM, STAINED_GLASS_PANE
}

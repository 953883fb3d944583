// Stand-in for Bukkit's Sound (server API, not shipped in the plug-in jar): 1.8 sound names.
package org.bukkit;

public enum Sound {
    ORB_PICKUP, NOTE_PLING
}

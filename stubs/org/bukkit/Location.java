// Stand-in for Bukkit's Location (server API, not shipped in the plug-in jar): only its world.
package org.bukkit;

public class Location {
    private final World world;

    public Location(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }
}

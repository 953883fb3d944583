// Stand-in for Bukkit's SkullMeta (server API, not shipped in the plug-in jar). Like the server's
// own skull meta class, it holds the head's GameProfile in a field named "profile".
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {
    private GameProfile profile;
    private String owner;

    public String getOwner() {
        return owner;
    }

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }
}

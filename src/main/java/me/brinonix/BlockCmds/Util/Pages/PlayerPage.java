/*
 * Holds a Bukkit Player together with a page number, both set by the constructor and replaceable
 * through setters.
 */
package me.brinonix.BlockCmds.Util.Pages;

import org.bukkit.entity.Player;

public class PlayerPage {
    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    private Player player;
    /**
     * Stores any int unchecked, including zero or negative values.
     */
    public void setPage(int page) {
        this.page = page;
    }
    public PlayerPage(Player player, int page) {
        this.player = player;
        this.page = page;
    }
    private int page;
    public int getPage() {
        return page;
    }
}

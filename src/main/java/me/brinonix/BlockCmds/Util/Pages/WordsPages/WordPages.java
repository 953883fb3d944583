/*
 * Keeps a Bukkit Player and a page number together in a mutable holder with the same fields and
 * accessors as PlayerPage.
 */
package me.brinonix.BlockCmds.Util.Pages.WordsPages;

import org.bukkit.entity.Player;

public class WordPages {
    private int page;
    private Player player;

    /**
     * Accepts any int without a bounds check.
     */
    public void setPage(int page) {
        this.page = page;
    }
    public WordPages(Player player, int page) {
        this.player = player;
        this.page = page;
    }


    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public int getPage() {
        return page;
    }
}

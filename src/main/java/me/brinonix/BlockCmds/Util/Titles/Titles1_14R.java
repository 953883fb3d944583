/*
 * Shows a player a title and a subtitle, each passed through Api.color before it is sent.
 */
package me.brinonix.BlockCmds.Util.Titles;

import me.brinonix.BlockCmds.Util.Api;

import org.bukkit.entity.Player;

public class Titles1_14R {


    public static void sendTitle(Player player, String text, String subtext){
        player.sendTitle(Api.color(text), Api.color(subtext));

    }
    
}

/*
 * Holds one blocked chat line as PlayerChat records it: the sender's name, the full message and
 * its formatted time, which the word log menu reads back.
 */
package me.brinonix.BlockCmds.Util.Pages.WordsPages;

public class WordMessage {

    private String message;
    private String date;
    private String player_name;

    public WordMessage(String player_name, String message, String date) {
        this.player_name = player_name;
        this.message = message;
        this.date = date;
    }

    public String getPlayerName() {
        return player_name;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}

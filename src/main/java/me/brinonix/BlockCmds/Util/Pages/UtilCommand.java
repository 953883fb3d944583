/*
 * Holds one logged command with its player name and date; the log view reads these through the
 * getters to set a head's owner and to fill its lore placeholders.
 */
package me.brinonix.BlockCmds.Util.Pages;

public class UtilCommand
{

    private String command;
    private String date;
    private String player_name;

    //-- Construtor
    public UtilCommand(String player_name, String command, String date)
    {
        // The constructor takes its arguments as player name, command, date, which differs from
        // the field order, so callers must pass them in that order.
        this.player_name = player_name;
        this.command = command;
        this.date = date;
    }

    //-- Definition Methods
    public void setCommand(String command)
    {
        this.command = command;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setPlayerName(String player_name)
    {
        this.player_name = player_name;
    }

    //-- Getter Methods
    public String getPlayerName()
    {
        return player_name;
    }

    public String getCommand()
    {
        return command;
    }
}

// Stand-in for Bukkit's Event (server API, not shipped in the plug-in jar).
// The cancelled flag lives here for every event; on a real server only cancellable events have it.
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}

// Stand-in for the Bukkit API, which no registry serves here: the base of the events the plug-ins
// handle, each of which can be cancelled.
package org.bukkit.event;

public class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}

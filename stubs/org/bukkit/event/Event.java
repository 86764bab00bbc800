// Stand-in for the Bukkit API, not the real server: what the plug-in manager hands to listeners.
package org.bukkit.event;

public abstract class Event {
    /**
     * Any event can be cancelled here; in Bukkit only events implementing Cancellable can.
     */
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}

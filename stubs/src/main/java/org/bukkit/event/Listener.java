// Stand-in for the Bukkit API, which no registry serves here: only what the plug-ins call.
package org.bukkit.event;

public interface Listener {
}

// Stand-in for the Bukkit API, which no registry serves here: only what the plug-ins call.
package org.bukkit.entity;

public enum EntityType {
    VILLAGER, ARROW, PRIMED_TNT, PLAYER, ZOMBIE, SKELETON
}

// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
    VILLAGER, ARROW, PRIMED_TNT, PLAYER, ZOMBIE, SKELETON
}

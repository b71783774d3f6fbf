// Stand-in for the Bukkit API.
package org.bukkit.entity;

/**
 * Bukkit's Entity is an interface, not a class.
 */
public class Entity {
    private final EntityType type;
    private boolean removed;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}

// Stand-in for the Bukkit API.
package org.bukkit.entity;

/**
 * Bukkit's TNTPrimed is an interface.
 */
public class TNTPrimed extends Entity {
    private final Entity source;

    public TNTPrimed(Entity source) {
        super(EntityType.PRIMED_TNT);
        this.source = source;
    }

    public Entity getSource() {
        return source;
    }
}

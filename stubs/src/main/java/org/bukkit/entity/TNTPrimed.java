// Stand-in for the Bukkit API, which no registry serves here: only what the plug-ins call.
package org.bukkit.entity;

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

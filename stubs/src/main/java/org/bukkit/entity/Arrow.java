// Stand-in for the Bukkit API, which no registry serves here: only what the plug-ins call.
package org.bukkit.entity;

public class Arrow extends Entity {
    private final Entity shooter;

    public Arrow(Entity shooter) {
        super(EntityType.ARROW);
        this.shooter = shooter;
    }

    public Entity getShooter() {
        return shooter;
    }
}

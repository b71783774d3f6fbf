// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Player extends Entity {
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final List<String> messages = new ArrayList<>();

    public Player(String name) {
        super(EntityType.PLAYER);
        this.name = name;
    }

    public void givePermission(String permission) {
        permissions.add(permission);
    }

    /**
     * Only given names count; Bukkit also applies op status and permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + ": " + message);
    }

    public List<String> getMessages() {
        return messages;
    }
}

// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's colours are defined.
     */
    DARK_PURPLE('5'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}

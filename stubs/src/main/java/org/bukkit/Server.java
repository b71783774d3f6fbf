// Stand-in for a Bukkit server: it loads the plug-in named by the plugin.yml on the class path,
// hands it events made from players' typed actions, and stops it.
package org.bukkit;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class instead runs the plug-in from typed lines.
 */
public class Server {
    private static final String USAGE = "takes: perm <player> <permission> | hit|shoot|tnt <who> <target>"
            + " | fall <target> | click <player> <target>";

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Loads the class that plugin.yml's main: names, hands it this server and enables it. */
    public void start() throws Exception {
        Properties yml = new Properties();
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            // plugin.yml is read as Java properties, not YAML, so only flat "key: value" lines
            // count.
            yml.load(in);
        }
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    public Player player(String name) {
        // Unknown names make a new player here, whereas Bukkit's lookups give null for players who
        // are not online.
        return players.computeIfAbsent(name, Player::new);
    }

    private Entity entity(String word) {
        if (word.equals("-")) {
            return null;
        }
        for (EntityType type : EntityType.values()) {
            if (type != EntityType.PLAYER && type.name().equalsIgnoreCase(word)) {
                return new Entity(type);
            }
        }
        return player(word);
    }

    /** Returns what the server prints for a typed action, null for none. */
    public String act(String line) {
        String[] words = line.trim().split("\\s+");
        String action = words[0];
        if (words.length == 3 && action.equals("perm")) {
            player(words[1]).givePermission(words[2]);
            return null;
        }
        boolean typed = words.length == 2 && action.equals("fall")
                || words.length == 3 && action.matches("hit|shoot|tnt|click");
        if (!typed || words[words.length - 1].equals("-")) {
            return USAGE;
        }
        Entity target = entity(words[words.length - 1]);
        Entity who = words.length == 3 ? entity(words[1]) : null;
        Arrow arrow = new Arrow(who);
        Event event;
        if (action.equals("fall")) {
            event = new EntityDamageEvent(target);
        } else if (action.equals("shoot")) {
            event = new EntityDamageByEntityEvent(arrow, target);
        } else if (action.equals("tnt")) {
            event = new EntityDamageByEntityEvent(new TNTPrimed(who), target);
        } else if (action.equals("hit") && who != null) {
            event = new EntityDamageByEntityEvent(who, target);
        } else if (action.equals("click") && who instanceof Player) {
            event = new PlayerInteractEntityEvent((Player) who, target);
        } else {
            return USAGE;
        }
        pluginManager.callEvent(event);
        String result = line.trim() + " -> " + (event.isCancelled() ? "cancelled" : "allowed");
        if (arrow.isRemoved()) {
            result += "\narrow removed";
        }
        return result;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String result = server.act(in.nextLine());
            if (result != null) {
                System.out.println(result);
            }
        }
        server.plugin.onDisable();
    }
}

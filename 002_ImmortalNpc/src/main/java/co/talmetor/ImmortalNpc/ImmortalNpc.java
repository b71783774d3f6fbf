/*
 * Plug-in entry point that registers an AttackListener on enable and logs enable and disable
 * messages.
 */
package co.talmetor.ImmortalNpc;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class ImmortalNpc extends JavaPlugin {

    public static final Logger log = Logger.getLogger("Minecraft");

    @Override
    public void onEnable() {
        // The plugin manager binds each public one-parameter @EventHandler method of the listener
        // here.
        getServer().getPluginManager().registerEvents(new AttackListener(this), this);
        log.info("[ImmortalNpc] v1.2 Enabled, they are safe c:");
    }

    @Override
    public void onDisable() {
        log.info("[ImmortalNpc] v1.2 Disabled, they will kill all Villagers! :(");
    }

}

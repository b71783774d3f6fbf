/*
 * Protects villagers with two permissions. Damage from a player, or from primed TNT lit by a
 * player, is cancelled with a chat message unless that player holds immortalnpc.attack.
 * Right-clicking a villager is cancelled unless the player holds immortalnpc.trade. Damage from
 * anything else, such as mobs, is left alone.
 */
package co.talmetor.ImmortalNpc;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class AttackListener implements Listener {
    /**
     * Static, so the plugin can be reached through the class; each new listener replaces the
     * stored value.
     */
    public static ImmortalNpc plugin;

    public AttackListener(ImmortalNpc plugin) {
        AttackListener.plugin = plugin;
    }

    @EventHandler
    public void onPlayerAttack(EntityDamageByEntityEvent e) {
        // Only villagers are protected; every other entity type returns at once.
        if(!(e.getEntity().getType().equals(EntityType.VILLAGER))){
            return;
        }
        if (!(e.getDamager() instanceof Player)) {
            return;
        }
        Player player = (Player) e.getDamager();
        if(!player.hasPermission("immortalnpc.attack")){
            player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc]"+ ChatColor.RED + "You are not allowed to hurt this sweet Villager!");
            e.setCancelled(true);
            return;
        }
    }
    @EventHandler
    public void onEntityDamage(EntityDamageEvent e) {
        if (!(e.getEntityType().equals(EntityType.VILLAGER))) {
            return;
        }
        // Only damage caused by an entity has a damager, so fall, fire or similar villager damage
        // is never blocked.
        if (!(e instanceof EntityDamageByEntityEvent)) {
            return;
        }
        EntityDamageByEntityEvent event = (EntityDamageByEntityEvent) e;
        if (event.getDamager() instanceof Player) {
            Player player = (Player) event.getDamager();
            if (!player.hasPermission("immortalnpc.attack")) {
                e.setCancelled(true);
                player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc]"+ ChatColor.RED + "You are not allowed to hurt this sweet Villager!");
                return;
            }

        } else if (event.getDamager().getType().equals(EntityType.PRIMED_TNT) && event.getDamager() instanceof TNTPrimed) {
            // TNT lit by a player counts as that player's attack
            TNTPrimed tnt = (TNTPrimed) event.getDamager();
            // instanceof is false on null, so TNT with no source, or one that is not a player,
            // still hurts villagers.
            if (tnt.getSource() instanceof Entity && tnt.getSource() instanceof Player) {
                Player player = (Player) tnt.getSource();
                if (!player.hasPermission("immortalnpc.attack")) {
                    player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc]"+ ChatColor.RED + "You are not allowed to hurt this sweet Villager!");
                    e.setCancelled(true);
                    return;
                }
            }
        }
    }

    @EventHandler
    public void onPlayerClick(PlayerInteractEntityEvent e){
        Player player = e.getPlayer();
        if(!e.getRightClicked().getType().equals(EntityType.VILLAGER)){
            return;
        }
        if(player.hasPermission("immortalnpc.trade")){
            return;
        }else{
            // Cancelling the interaction keeps the villager's trade screen from opening.
            e.setCancelled(true);
            player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc]"+ ChatColor.RED + "You are not allowed to trade with this Villager!");
        }
    }
}

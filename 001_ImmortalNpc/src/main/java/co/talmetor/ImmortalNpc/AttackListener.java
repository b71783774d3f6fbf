/*
 * Stops players from hurting or trading with villagers unless they hold the matching permission.
 * Each handler checks the entity type, then the player's permission, and cancels the event with a
 * red chat warning. The handlers share no state.
 */
package co.talmetor.ImmortalNpc;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class AttackListener implements Listener {

    @EventHandler
    public void onPlayerAttack(EntityDamageByEntityEvent e) {
        if(e.getEntity().getType().equals(EntityType.VILLAGER)) {
            // Only hits dealt directly by a player are checked; when the damager is another
            // entity, such as an arrow, the damage goes through.
            if(e.getDamager() instanceof Player) {
                Player player = (Player) e.getDamager();
                if(!player.hasPermission("immortalnpc.ingnore")) {
                    player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc]" + ChatColor.RED + "You are not allowed to hurt this sweet Villager!");
                    e.setCancelled(true);
                    return;
                }

            }
        }
    }

    @EventHandler
    public void onPlayerClick(PlayerInteractEntityEvent e) {
        Player player = e.getPlayer();
        if(e.getRightClicked().getType().equals(EntityType.VILLAGER)) {
            // Without immortalnpc.trade, any right-click on a villager is cancelled, not just the
            // trade menu.
            if(!player.hasPermission("immortalnpc.trade")) {
                e.setCancelled(true);
                player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc]" + ChatColor.RED + "You are not allowed to trade with this Villager!");
                return;
            }
        }
    }

}

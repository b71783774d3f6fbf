/*
 * Stops players without the attack permission from damaging villagers, whether by direct hits, by
 * arrows they shot, or by primed TNT they lit. It also stops players without the trade permission
 * from right-clicking villagers. Each handler first checks that the target is a villager, then
 * finds the responsible player, then cancels the event and sends a red chat notice.
 */
package co.talmetor.ImmortalNpc;

import org.bukkit.ChatColor;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class AttackListener implements Listener
{
    /**
     * Static, so constructing another listener replaces this reference for every instance.
     */
    public static ImmortalNpc plugin;

    public AttackListener(ImmortalNpc pl) {
        AttackListener.plugin = pl;
    }

    @EventHandler
    public void onPlayerAttack(EntityDamageByEntityEvent event) {
        // Only villagers are protected, and damage to any other entity type passes through
        // untouched.
        if (event.getEntity().getType().equals(EntityType.VILLAGER)) {
            if (event.getDamager() instanceof Player) {
                final Player player = (Player)event.getDamager();
                if (!player.hasPermission("immortalnpc.attack")) {
                    player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc] " + ChatColor.RED + "You are not allowed to hurt this sweet Villager!");
                    event.setCancelled(true);
                }
            }
            else if (event.getDamager().getType().equals(EntityType.ARROW)) {
                // Arrows whose shooter is not a player are not matched, so their damage goes
                // through.
                final Arrow arrow = (Arrow)event.getDamager();
                if (arrow.getShooter() instanceof Player) {
                    final Player player = (Player)arrow.getShooter();
                    if (!player.hasPermission("immortalnpc.attack")) {
                        player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc] " + ChatColor.RED + "You are not allowed to hurt this sweet Villager!");
                        // Besides cancelling the damage, the arrow entity itself is removed from
                        // the world.
                        arrow.remove();
                        event.setCancelled(true);
                    }
                }
            }
        }
    }

    @EventHandler
    public void onEntityDamage(final EntityDamageEvent e) {
        // Only damage caused by an entity reaches these checks, so other damage to a villager,
        // such as falling, is left alone.
        if (e.getEntityType().equals(EntityType.VILLAGER) && e instanceof EntityDamageByEntityEvent) {
            final EntityDamageByEntityEvent event = (EntityDamageByEntityEvent)e;
            if (event.getDamager() instanceof Player) {
                final Player player = (Player)event.getDamager();
                if (!player.hasPermission("immortalnpc.attack")) {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc] " + ChatColor.RED + "You are not allowed to hurt this sweet Villager!");
                }
            }
            else if (event.getDamager().getType().equals(EntityType.PRIMED_TNT) && event.getDamager() instanceof TNTPrimed) {
                final TNTPrimed tnt = (TNTPrimed)event.getDamager();
                if (tnt.getSource() instanceof Entity && tnt.getSource() instanceof Player) {
                    final Player player = (Player)tnt.getSource();
                    if (!player.hasPermission("immortalnpc.attack")) {
                        player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc] " + ChatColor.RED + "You are not allowed to hurt this sweet Villager!");
                        event.setCancelled(true);
                    }
                }
            }
        }
    }

    @EventHandler
    public void onPlayerClick(PlayerInteractEntityEvent event) {
        final Player player = event.getPlayer();
        // Interactions are only checked for villagers, so right-clicks on other entity types are
        // never cancelled here.
        if (event.getRightClicked().getType().equals(EntityType.VILLAGER) && !player.hasPermission("immortalnpc.trade")) {
            event.setCancelled(true);
            player.sendMessage(ChatColor.DARK_PURPLE + "[ImmortalNpc] " + ChatColor.RED + "You are not allowed to trade with this Villager!");
        }
    }
}

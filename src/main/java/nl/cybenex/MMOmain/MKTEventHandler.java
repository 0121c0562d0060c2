/*
 * Rebuilds a joining player's inventory and then hands the player to Respawn.Join. It cancels hits
 * that would kill a player and passes that player to Respawn.Player, and it sends clicks in menu
 * inventories to their IconMenu. cleanupPlayerInventory first fires an InventoryCleanupEvent, so
 * other listeners can cancel it or offer skill items.
 */
package nl.cybenex.MMOmain;

import java.util.Map;

import nl.cybenex.MMOmain.lib.*;
import nl.cybenex.MMOmain.skill.Skill;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.*;

public class MKTEventHandler implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		cleanupPlayerInventory(PlayerStats.getPlayerStats(e.getPlayer()));
		Respawn.Join(e.getPlayer());
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// Only a hit that would leave the player at 0 or below is taken over: at 20 health, 15
		// damage goes through and 20 is cancelled.
		if (e.getEntity() instanceof Player
				&& ((Player) e.getEntity()).getHealth() - e.getFinalDamage() <= 0) {
			e.setCancelled(true);
			Respawn.Player((Player) e.getEntity());
		}
	}

	@EventHandler
	public void onMenuClick(InventoryClickEvent e) {
		if (e.getInventory().getHolder() instanceof IconMenu) {
			e.setCancelled(true);
			((IconMenu) e.getInventory().getHolder()).onClick(e);
		}
	}

	// Hotbar n is inventory slot n-1; a pair's item is given only with its skill.
	public static void cleanupPlayerInventory(PlayerStats pls) {
		InventoryCleanupEvent event = new InventoryCleanupEvent(pls);
		Bukkit.getPluginManager().callEvent(event);
		// A cancelled event leaves the inventory untouched.
		if (event.isCancelled())
			return;
		Inventory inv = pls.getPlayer().getInventory();
		inv.clear();
		for (Map.Entry<Integer, Material> slot : pls.theLoadout.equipped.entrySet())
			inv.setItem(slot.getKey() - 1, new ItemStack(slot.getValue()));
		// Skill items go in after the loadout, so they take the first free slots.
		for (KeyValuePair<Skill, ItemStack> pair : event.getItems())
			if (pls.theTree.gotSkill(pair.getKey()))
				inv.addItem(pair.getValue());
	}
}

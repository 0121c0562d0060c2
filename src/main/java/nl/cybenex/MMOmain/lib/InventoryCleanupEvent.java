/*
 * Cancellable Bukkit event that carries one player's stats and a list of skill and item pairs that
 * listeners can add to. Bukkit looks up handlers through the static getHandlerList, so it and
 * getHandlers must return the same shared LIST.
 */
package nl.cybenex.MMOmain.lib;

import java.util.ArrayList;

import nl.cybenex.MMOmain.PlayerStats;
import nl.cybenex.MMOmain.skill.Skill;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class InventoryCleanupEvent extends Event implements Cancellable {
	private static final HandlerList LIST = new HandlerList();

	private ArrayList<KeyValuePair<Skill, ItemStack>> itemSkillList = new ArrayList<KeyValuePair<Skill, ItemStack>>();
	private PlayerStats pls;
	private boolean isCanceld = false;

	public InventoryCleanupEvent(PlayerStats pls) {
		this.pls = pls;
	}

	public PlayerStats getPlayerStats() {
		return pls;
	}

	public void addItem(KeyValuePair<Skill, ItemStack> skillItem) {
		itemSkillList.add(skillItem);
	}

	public ArrayList<KeyValuePair<Skill, ItemStack>> getItems() {
		// Returns a copy, so changes to the returned list do not reach the event's own list.
		return new ArrayList<>(itemSkillList);
	}

	@Override
	public HandlerList getHandlers() {
		return LIST;
	}

	public static HandlerList getHandlerList() {
		return LIST;
	}

	@Override
	public boolean isCancelled() {
		return isCanceld;
	}

	@Override
	public void setCancelled(boolean c) {
		isCanceld = c;
	}
}

// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event implements Cancellable {
	private HumanEntity who;
	private Inventory inventory;
	private int rawSlot;
	private boolean right, cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, int rawSlot, boolean right) {
		this.who = who;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		this.right = right;
	}

	public HumanEntity getWhoClicked() { return who; }
	public Inventory getInventory() { return inventory; }
	public int getRawSlot() { return rawSlot; }
	/**
	 * Any click that is not right counts as left here; Bukkit has more click types.
	 */
	public boolean isLeftClick() { return !right; }
	public boolean isRightClick() { return right; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}

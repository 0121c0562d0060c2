// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Console;

public class Inventory {
	private InventoryHolder holder;
	private String title;
	private ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.title = title;
		items = new ItemStack[size];
	}

	public InventoryHolder getHolder() { return holder; }
	public String getTitle() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/**
	 * First empty slot, no stacking, throws when full; Bukkit stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) { items[Arrays.asList(items).indexOf(null)] = item; }
	public void clear() { Arrays.fill(items, null); }

	public void print() {
		Console.print("  " + items.length + " slots");
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				Console.print("  " + i + " " + items[i]);
	}
}

/*
 * A chest-style menu of icons keyed by slot. Options are registered once and written into the
 * inventory each time it opens. A click on a slot holding an ItemHandler runs that handler and may
 * then close the menu.
 */
package nl.cybenex.MMOmain.lib;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

// As its inventory's holder, the menu gets the clicks.
public class IconMenu implements InventoryHolder {
	private Inventory inventory;
	/**
	 * One option per slot; adding another for the same slot replaces it.
	 */
	private HashMap<Integer, ItemOption> options = new HashMap<>();

	public IconMenu(String title, int rows, Plugin plugin) {
		// Each row is 9 slots, so 3 rows give 27.
		inventory = Bukkit.createInventory(this, rows * 9, title);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	public void addOption(ItemOption option) {
		options.put(option.slot, option);
	}

	public void addItem(ItemHandler handler) {
		addOption(handler);
	}

	public void open(Player pl) {
		refresh(pl);
		pl.openInventory(inventory);
	}

	/**
	 * Puts every option's item back into its slot, which restores icons taken out since the last
	 * refresh.
	 */
	public void refresh(Player pl) {
		for (ItemOption option : options.values())
			inventory.setItem(option.slot, option.theItem);
	}

	public void onClick(InventoryClickEvent e) {
		ItemOption option = options.get(e.getRawSlot());
		// A slot with no option, or with a plain ItemOption, does nothing. closeOnClick is read
		// only after the handler has run.
		if (option instanceof ItemHandler) {
			((ItemHandler) option).onClick(e, this);
			if (((ItemHandler) option).closeOnClick)
				e.getWhoClicked().closeInventory();
		}
	}

	public static class ItemOption {
		int slot;
		public ItemStack theItem;

		public ItemOption(int slot, String name, List<String> lore, ItemStack item) {
			this.slot = slot;
			theItem = item;
			// The meta is set on the caller's own ItemStack, which theItem holds.
			ItemMeta im = item.getItemMeta();
			if (name != null)
				im.setDisplayName(name);
			if (lore != null)
				im.setLore(lore);
			item.setItemMeta(im);
		}
	}

	public static abstract class ItemHandler extends ItemOption {
		boolean closeOnClick;

		public ItemHandler(int slot, String name, List<String> lore, ItemStack item, boolean closeOnClick) {
			super(slot, name, lore, item);
			this.closeOnClick = closeOnClick;
		}

		public abstract void onClick(InventoryClickEvent e, IconMenu iconMenu);
	}
}

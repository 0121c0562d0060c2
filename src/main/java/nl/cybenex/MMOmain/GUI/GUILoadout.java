/*
 * Builds a six-row loadout menu for one player and opens it from the constructor. Each row stands
 * for one hotbar number from 1 to 6. Column 0 holds the row's category icon, column 1 a glass pane
 * labelled Available or Unavailable, and columns from 2 on hold the player's choices for that row,
 * each one a loadoutOption. Clicking a choice stores it for that row's hotbar number, saves the
 * stats, cleans up the player's inventory and refreshes the menu.
 */
package nl.cybenex.MMOmain.GUI;

import java.util.ArrayList;
import java.util.List;

import nl.cybenex.MMOmain.Loadout;
import nl.cybenex.MMOmain.MKTEventHandler;
import nl.cybenex.MMOmain.PlayerStats;
import nl.cybenex.MMOmain.Refrence;
import nl.cybenex.MMOmain.lib.IconMenu;
import nl.cybenex.MMOmain.skill.Skill;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUILoadout extends IconMenu {

	public GUILoadout(PlayerStats pls) {
		super(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Loadout", 6,
				Refrence.main);
		indexList();
		Loadout.LoadoutOptions lo = new Loadout.LoadoutOptions(pls);
		addSlot(0, lo.SLOT_1, pls, 1);
		addSlot(9, lo.SLOT_2, pls, 2);
		addSlot(18, lo.SLOT_3, pls, 3);
		addSlot(27, lo.SLOT_4, pls, 4);
		addSlot(36, lo.SLOT_5, pls, 5);
		addSlot(45, lo.SLOT_6, pls, 6);
		addStatus(pls);
		this.open(pls.getPlayer());
	}

	/**
	 * Rows 1, 2 and 4 are always marked available and rows 5 and 6 unavailable; row 3 depends on
	 * whether the player's skill tree has SECOND_GEAR.
	 */
	private void addStatus(PlayerStats pls) {
		this.addOption(new ItemOption(1, "Available", null,
				Refrence.setDurability(Material.STAINED_GLASS_PANE, (short) 13)));
		this.addOption(new ItemOption(10, "Available", null,
				Refrence.setDurability(Material.STAINED_GLASS_PANE, (short) 13)));
		this.addOption(new ItemOption(28, "Available", null,
				Refrence.setDurability(Material.STAINED_GLASS_PANE, (short) 13)));
		this.addOption(new ItemOption(37, "Unavailable", null,
				Refrence.setDurability(Material.STAINED_GLASS_PANE, (short) 14)));
		this.addOption(new ItemOption(46, "Unavailable", null,
				Refrence.setDurability(Material.STAINED_GLASS_PANE, (short) 14)));
		if (pls.theTree.gotSkill(Skill.Combat.SECOND_GEAR))
			this.addOption(new ItemOption(19, "Available", null,
					Refrence.setDurability(Material.STAINED_GLASS_PANE, (short) 13)));
		else
			this.addOption(new ItemOption(19, "Unavailable", null,
					Refrence.setDurability(Material.STAINED_GLASS_PANE, (short) 14)));
	}

	/**
	 * Each choice whose stack is non-null goes in the next slot, so a null stack leaves no gap.
	 * The pre-increment plus one puts the first item two past startSlot: for startSlot 9 the items
	 * land in 11, 12, 13 and so on.
	 */
	private void addSlot(int startSlot, ArrayList<Loadout.LoadoutItemStack> lo,
			PlayerStats pls, int hotbar) {
		for (Loadout.LoadoutItemStack l : lo)
			if (l.getItemStack() != null)
				this.addItem(new loadoutOption(++startSlot + 1, l, pls, hotbar));
	}

	private void indexList() {
		this.addOption(new ItemOption(0, "Melee", null, new ItemStack(
				Material.STONE_SWORD)));
		this.addOption(new ItemOption(9, "Ranged 1", null, new ItemStack(
				Material.WOOD_HOE)));
		this.addOption(new ItemOption(18, "Ranged 2", null, new ItemStack(
				Material.DIAMOND_HOE)));
		this.addOption(new ItemOption(27, "Utility 1", null, new ItemStack(
				Material.ANVIL)));
		this.addOption(new ItemOption(36, "Utility 2", null, new ItemStack(
				Material.TNT)));
		this.addOption(new ItemOption(45, "Comming soon™", null, new ItemStack(
				Material.ACTIVATOR_RAIL)));
	}

	public static class loadoutOption extends ItemHandler {
		int hotbar = 0;
		Loadout.LoadoutItemStack lis;

		/**
		 * When the player's loadout already has this choice equipped for this hotbar number, the
		 * item gets an Activated lore line; if no item meta can be obtained, the item stays
		 * unmarked.
		 */
		public loadoutOption(int slot, Loadout.LoadoutItemStack lis, PlayerStats pls,
				int hotbarSlot) {
			super(slot, null, null, lis.getItemStack(), false);
			this.lis = lis;
			this.hotbar = hotbarSlot;
			List<String> l;
			ItemMeta im = theItem.getItemMeta();
			if (im == null)
				im = Bukkit.getItemFactory().getItemMeta(theItem.getType());
			if(im == null) return;
			if (pls.theLoadout.isEquipped(lis, hotbarSlot)) {
				if (im.getLore() != null) {
					l = im.getLore();
					// A blank line separates the existing lore from the marker.
					l.add("");
					l.add(ChatColor.GRAY + "Activated");
				} else {
					l = new ArrayList<String>();
					l.add(ChatColor.GRAY + "Activated");
				}
				im.setLore(l);
				// The lore was changed on the meta object, so it only reaches the item once the
				// meta is set back on it.
				theItem.setItemMeta(im);
			}
		}

		@Override
		public void onClick(InventoryClickEvent e, IconMenu iconMenu) {
			if (e.getWhoClicked() instanceof Player) {
				Player pl = (Player) e.getWhoClicked();
				PlayerStats pls = PlayerStats.getPlayerStats(pl);
				// The choice is saved right after it is set, and the inventory cleanup and menu
				// refresh run afterwards so that both work from the new loadout.
				pls.theLoadout.setLoadoutSlot(hotbar, lis);
				pls.save();
				MKTEventHandler.cleanupPlayerInventory(pls);
				iconMenu.refresh(pl);
			}
		}
	}
}

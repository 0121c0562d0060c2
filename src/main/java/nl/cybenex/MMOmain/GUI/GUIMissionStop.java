/*
 * Admin menu that lists every loaded mission from slot 0, sizes itself at the mission count
 * divided by nine plus one rows, and opens for the given player once built. A left click asks the
 * plugin to reload the mission's class and tells the clicker if that returns false. A right click
 * removes the mission's class. Both actions are logged to standard output with the clicker's name.
 */
package nl.cybenex.MMOmain.GUI;

import java.util.ArrayList;

import nl.cybenex.MMOmain.GameWorld;
import nl.cybenex.MMOmain.Refrence;
import nl.cybenex.MMOmain.lib.IconMenu;
import nl.cybenex.MMOmain.lib.MMOOutlaws;
import nl.cybenex.MMOmain.mission.Mission;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class GUIMissionStop extends IconMenu {

	public GUIMissionStop(Player pl) {
		super(ChatColor.BOLD + "" + ChatColor.GOLD + "[ADMIN] Reload mission menu", (GameWorld.getGameWorld().missions.size() / 9) + 1,
				Refrence.main);
		int i = 0;
		for (Mission mission : GameWorld.getGameWorld().missions)
			this.addItem(new MissionOption(mission, i++));
		this.open(pl);
	}

	private static class MissionOption extends ItemHandler {
		Mission mission;

		public MissionOption(Mission mission, int slot) {
			super(slot, ChatColor.GOLD + mission.getName(),
					getMissionLore(mission),
					new ItemStack(mission.getIcon()), true);
			this.mission = mission;

		}

		/**
		 * Puts the click hints above the mission's own lore with a blank line between them: lore
		 * [A, B] becomes [right-click hint, blank, left-click hint, A, B].
		 */
		private static ArrayList<String> getMissionLore(Mission mission) {
			ArrayList<String> ret = Refrence.toList(mission.getLore());
			ret.add(0, ChatColor.GRAY + "Left Click to reload mission");
			ret.add(0, ChatColor.GRAY + "Right Click to " + ChatColor.UNDERLINE + "disable" + ChatColor.RESET + "" + ChatColor.GRAY + " mission");
			ret.add(1, "");
			return ret;
		}

		@Override
		public void onClick(InventoryClickEvent e, IconMenu iconMenu) {
			if(e.isLeftClick()){
				System.out.println(e.getWhoClicked().getName() + " is Reloading mission "+mission.getName());
				if(!MMOOutlaws.getInstance().reloadMission(mission.getClass()))
					((Player) e.getWhoClicked()).sendMessage("Something gone wrong!");
			}
			if(e.isRightClick()){
				System.out.println(e.getWhoClicked().getName() + " is Disableing mission "+mission.getName());
				MMOOutlaws.getInstance().removeMission(mission.getClass());
			}
		}
	}
}

/*
 * Builds the mission menu for one player, with the number of registered mission classes divided by
 * nine, plus one, as its row count. A player outside any mission gets one icon per joinable
 * mission, starting at slot 0, and clicking an icon joins that mission. A player already in a
 * mission gets only a Leave mission button, and only while that mission is in the lobby. Each
 * anonymous handler receives its mission through setMission, which returns the handler so it can
 * be passed straight to addItem.
 */
package nl.cybenex.MMOmain.GUI;

import nl.cybenex.MMOmain.GameWorld;
import nl.cybenex.MMOmain.PlayerStats;
import nl.cybenex.MMOmain.Refrence;
import nl.cybenex.MMOmain.lib.IconMenu;
import nl.cybenex.MMOmain.lib.MMOOutlaws;
import nl.cybenex.MMOmain.mission.Mission;
import nl.cybenex.MMOmain.mission.MissionStatus;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class GUIMission extends IconMenu {

	public GUIMission(Player pl) {
		super("Mission", (Refrence.missionClasses.size() / 9) + 1,
				Refrence.main);
		int i = 0;
		PlayerStats pls = PlayerStats.getPlayerStats(pl);
		if (!pls.isInMission) {
			for (Mission mission : GameWorld.getGameWorld().getJoinableMissions(
					PlayerStats.getPlayerStats(pl)))
				this.addItem(new ItemHandler(i++, mission.getName(), Refrence
						.toList(mission.getLore()),
						new ItemStack(mission.getIcon()), true) {
					Mission mission;

					@Override
					public void onClick(InventoryClickEvent e, IconMenu ic) {
						PlayerStats pls = PlayerStats
								.getPlayerStats((Player) e.getWhoClicked());
						// The stats are read again at click time, so a player who joined a mission
						// after the menu was built is refused; every refusal sends the same
						// message.
						if(!pls.isInMission && this.mission.canJoin(pls))
							this.mission.joinPlayer(pls);
						else if(!mission.canJoin(pls)){
							MMOOutlaws.sendActionMessage(pls.getPlayer(),
									ChatColor.GOLD + "You are already in a Mission");
						} else
							MMOOutlaws.sendActionMessage(pls.getPlayer(),
									ChatColor.GOLD + "You are already in a Mission");
					}

					public ItemHandler setMission(Mission mission) {
						this.mission = mission;
						return this;
					}
				}.setMission(mission));
		} else {
			Mission mission = GameWorld.getGameWorld().getMissionPlayer(pl);
			if (mission.getStatus().equals(MissionStatus.IN_LOBBY))
				this.addItem(new ItemHandler(i, "Leave mission", null,
						new ItemStack(Material.BARRIER), true) {
					Mission mission;

					@Override
					public void onClick(InventoryClickEvent e, IconMenu ic) {
						this.mission.leavePlayer(PlayerStats
								.getPlayerStats((Player) e.getWhoClicked()));
					}

					public ItemHandler setMission(Mission mission) {
						this.mission = mission;
						return this;
					}
				}.setMission(mission));

		}
	}
}

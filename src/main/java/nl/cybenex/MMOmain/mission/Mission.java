/*
 * Base class of the missions: subclasses give the name, lore and icon, while this class keeps the
 * joined players and the lobby or running status.
 */
package nl.cybenex.MMOmain.mission;

import java.util.ArrayList;

import nl.cybenex.MMOmain.*;
import nl.cybenex.MMOmain.lib.MMOOutlaws;

import org.bukkit.*;
import org.bukkit.entity.Player;

// A full lobby starts the mission; when the last player has left, it is back in its lobby.
public abstract class Mission {
	public ArrayList<PlayerStats> players = new ArrayList<>();
	protected int maxPlayers = 2;
	private MissionStatus status = MissionStatus.IN_LOBBY;

	public abstract String getName();

	public abstract String[] getLore();

	public abstract Material getIcon();

	public MissionStatus getStatus() {
		return status;
	}

	public boolean canJoin(PlayerStats pls) {
		// With the default limit of 2, a lobby with one player is joinable. Once running, a
		// mission stays closed even after one player leaves, until its list is empty.
		return status == MissionStatus.IN_LOBBY && players.size() < maxPlayers;
	}

	public void joinPlayer(PlayerStats pls) {
		// Nothing is checked here, so callers test canJoin first.
		players.add(pls);
		pls.isInMission = true;
		MMOOutlaws.sendActionMessage(pls.getPlayer(), ChatColor.GOLD + "You joined " + getName());
		if (players.size() >= maxPlayers)
			status = MissionStatus.RUNNING;
	}

	public void leavePlayer(PlayerStats pls) {
		// A player who is not in the list gets no message, but an empty list still resets the
		// status.
		if (players.remove(pls)) {
			pls.isInMission = false;
			MMOOutlaws.sendActionMessage(pls.getPlayer(), ChatColor.GOLD + "You left " + getName());
		}
		if (players.isEmpty())
			status = MissionStatus.IN_LOBBY;
	}

	public void triggerDeath(Player pl) {
		leavePlayer(PlayerStats.getPlayerStats(pl));
	}

	public static Mission getMissionFromPlayer(Player pl) {
		return GameWorld.getGameWorld().getMissionPlayer(pl);
	}
}

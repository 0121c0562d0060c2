/*
 * Keeps one shared list of live missions and answers two lookups over it: the missions a player
 * may join now, and the mission a player is in.
 */
package nl.cybenex.MMOmain;

import java.util.ArrayList;

import nl.cybenex.MMOmain.mission.Mission;

import org.bukkit.entity.Player;

public class GameWorld {
	private static GameWorld gameWorld = new GameWorld();

	public ArrayList<Mission> missions = new ArrayList<>();

	public static GameWorld getGameWorld() {
		return gameWorld;
	}

	public ArrayList<Mission> getJoinableMissions(PlayerStats pls) {
		ArrayList<Mission> joinable = new ArrayList<>();
		for (Mission mission : missions)
			if (mission.canJoin(pls))
				joinable.add(mission);
		return joinable;
	}

	public Mission getMissionPlayer(Player pl) {
		// getPlayerStats creates stats for a player it has not seen, and may write that player's
		// save file.
		for (Mission mission : missions)
			if (mission.players.contains(PlayerStats.getPlayerStats(pl)))
				return mission;
		return null;
	}
}

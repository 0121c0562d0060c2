/*
 * Exposes the server's main scoreboard through a static field set when the class loads; both
 * constructors ignore their argument.
 */
package nl.cybenex.MMOmain.lib;

import nl.cybenex.MMOmain.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreBoardSystem {
	public static Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
	
	public ScoreBoardSystem(PlayerStats pls) {
	}
	public ScoreBoardSystem(String name) {
	}
}

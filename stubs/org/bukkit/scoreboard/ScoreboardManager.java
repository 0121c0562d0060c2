// Bukkit stand-in.
package org.bukkit.scoreboard;

public class ScoreboardManager {
	/**
	 * A new board each call, unlike Bukkit's shared one.
	 */
	public Scoreboard getMainScoreboard() { return new Scoreboard(); }
}

// Bukkit stand-in.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	static List<World> worlds;
	static List<Player> players;
	static PluginManager pluginManager;
	static BukkitScheduler scheduler;

	public static List<World> getWorlds() { return worlds; }
	public static List<Player> getOnlinePlayers() { return players; }

	/**
	 * Exact name match here; Bukkit's getPlayer also accepts a case-insensitive name prefix.
	 */
	public static Player getPlayer(String name) { return players.stream().filter(p -> p.getName().equals(name)).findAny().orElse(null); }

	public static PluginManager getPluginManager() { return pluginManager; }
	public static BukkitScheduler getScheduler() { return scheduler; }
	public static ItemFactory getItemFactory() { return new ItemFactory(); }
	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(owner, size, title); }
}

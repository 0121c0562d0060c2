/*
 * Holds per-player state: team, owned skills and the hotbar loadout. It is cached per Player key
 * and loaded from that player's save file, which is written on first use. getPlayerStats is the
 * only way to get one, and save writes the current state back.
 */
package nl.cybenex.MMOmain;

import java.io.*;
import java.util.*;

import nl.cybenex.MMOmain.skill.SkillTree;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.potion.*;

// Saved as DATAFOLDER/NAME.properties: outlaw, skills (comma separated), loadout.1 to loadout.6.
public class PlayerStats {
	/**
	 * Nothing in this class removes entries, so once built, a player's stats stay cached.
	 */
	private static HashMap<Player, PlayerStats> stats = new HashMap<>();

	private Player player;
	public SkillTree theTree = new SkillTree();
	public Loadout theLoadout = new Loadout();
	public boolean isInMission;
	public boolean isOutlaw;

	private PlayerStats(Player pl) {
		player = pl;
		Properties save = new Properties();
		try (FileReader in = new FileReader(file())) {
			save.load(in);
		} catch (IOException e) {
			// A new player: the team with fewer players online, outlaws on a tie.
			int outlaws = 0;
			for (Player online : Bukkit.getOnlinePlayers())
				if (stats.containsKey(online))
					outlaws += stats.get(online).isOutlaw ? 1 : -1;
			// The new player is not in the map yet, so it is not counted. With one outlaw online
			// the sum is 1 and isOutlaw becomes false; with nobody counted, or one of each team,
			// the sum is 0 and the player becomes an outlaw.
			save.setProperty("outlaw", String.valueOf(outlaws <= 0));
		}
		isOutlaw = Boolean.parseBoolean(save.getProperty("outlaw"));
		// Commas with optional spaces split the list, so "A, B,C" gives A, B and C. A missing or
		// empty value yields one empty name, which the next line removes.
		theTree.skills.addAll(Arrays.asList(save.getProperty("skills", "").split(" *, *")));
		theTree.skills.remove("");
		// An unknown material name makes valueOf throw, so the stats are not built.
		for (int hotbar = 1; hotbar <= 6; hotbar++)
			if (save.getProperty("loadout." + hotbar) != null)
				theLoadout.equipped.put(hotbar, Material.valueOf(save.getProperty("loadout." + hotbar)));
		// Only a player who has no file yet gets one written here.
		if (!file().exists())
			save();
	}

	public static PlayerStats getPlayerStats(Player pl) {
		if (!stats.containsKey(pl))
			stats.put(pl, new PlayerStats(pl));
		return stats.get(pl);
	}

	private File file() {
		return new File(Refrence.main.getDataFolder(), player.getName() + ".properties");
	}

	public Player getPlayer() {
		return player;
	}

	public void save() {
		Properties save = new Properties();
		save.setProperty("outlaw", String.valueOf(isOutlaw));
		save.setProperty("skills", String.join(",", theTree.skills));
		for (Map.Entry<Integer, Material> slot : theLoadout.equipped.entrySet())
			save.setProperty("loadout." + slot.getKey(), slot.getValue().name());
		Refrence.main.getDataFolder().mkdirs();
		try (FileWriter out = new FileWriter(file())) {
			save.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setInvis(int ticks) {
		player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, ticks, 0, true));
	}
}

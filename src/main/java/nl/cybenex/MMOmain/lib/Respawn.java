/*
 * Keeps two static lists of respawn points, one for outlaws and one for sheriffs; instance() fills
 * them and addLocation appends without checking for duplicates. Join and Player both teleport a
 * player to a point from their own side's list that is near them but not the nearest. Before
 * teleporting, Player runs a respawn sequence: it reports the death to the player's mission if
 * there is one, resets health, motion, fire and experience, replaces potion effects, and plays a
 * sound and particles where the player stood.
 */
package nl.cybenex.MMOmain.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import nl.cybenex.MMOmain.PlayerStats;
import nl.cybenex.MMOmain.Refrence;
import nl.cybenex.MMOmain.mission.Mission;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Respawn {
	private static ArrayList<MissionLocation> outlaws = new ArrayList<>();
	private static ArrayList<MissionLocation> sheriffs = new ArrayList<>();

	public static void instance() {
		addLocation(true, 344, 83, 37);
		addLocation(true, 379, 86, 58);
		addLocation(true, 401, 93, 73);
		addLocation(true, 383, 91, 9);
		addLocation(true, 410, 76, -17);
		addLocation(true, 379, 87, -45);
		addLocation(true, 423, 96, -61);
		addLocation(true, 496, 91, -46);
		addLocation(true, 485, 89, -5);
		addLocation(true, 504, 85, 25);
		addLocation(true, 456, 88, 60);
		addLocation(true, 426, 96, 59);
		addLocation(true, 388, 96, 96);
		addLocation(true, 358, 80, 128);
		addLocation(true, 444, 98, 97);
		addLocation(true, 497, 76, 100);
		addLocation(true, 523, 92, 97);
		addLocation(true, 599, 80, 92);
		addLocation(true, 583, 90, 61);
		addLocation(true, 561, 80, 28);
		addLocation(true, 538, 79, 12);
		addLocation(true, 545, 88, -51);
		addLocation(true, 520, 89, -84);
		addLocation(true, 497, 81, -126);
		addLocation(true, 413, 80, -84);
		addLocation(true, 373, 79, -107);
		addLocation(true, 342, 82, -28);
		addLocation(true, 324, 91, 18);
		addLocation(true, 423, 89, 4);
		addLocation(true, 450, 94, 13);
		addLocation(true, 478, 97, 65);
		addLocation(true, 518, 93, 55);
		addLocation(true, 546, 95, 62);
		addLocation(true, 567, 91, -42);
		addLocation(true, 562, 92, 78);
		addLocation(true, 477, 77, -95);

		addLocation(false, 343, 89, -44);
		addLocation(false, 342, 85, 7);
		addLocation(false, 363, 86, 58);
		addLocation(false, 375, 92, 75);
		addLocation(false, 407, 92, 58);
		addLocation(false, 403, 83, 58);
		addLocation(false, 423, 93, 39);
		addLocation(false, 449, 86, 27);
		addLocation(false, 486, 87, 24);
		addLocation(false, 505, 87, -3);
		addLocation(false, 539, 85, 29);
		addLocation(false, 567, 80, 44);
		addLocation(false, 563, 94, 65);
		addLocation(false, 579, 101, 111);
		addLocation(false, 556, 89, 99);
		addLocation(false, 506, 92, 80);
		addLocation(false, 464, 98, 76);
		addLocation(false, 473, 76, 102);
		addLocation(false, 421, 93, 94);
		addLocation(false, 390, 82, 128);
		addLocation(false, 327, 86, 84);
		addLocation(false, 395, 85, -4);
		addLocation(false, 393, 91, -59);
		addLocation(false, 426, 87, -83);
		addLocation(false, 466, 80, -84);
		addLocation(false, 427, 78, -115);
		addLocation(false, 381, 87, -21);
		addLocation(false, 423, 88, 6);

		addLocation(false, 423, 96, -53);
		addLocation(false, 455, 93, -56);
		addLocation(false, 481, 70, -124);
		addLocation(false, 545, 91, -67);
		addLocation(false, 546, 100, -23);
		addLocation(false, 569, 91, -29);
		addLocation(false, 568, 86, 12);
		addLocation(false, 528, 96, 67);
		addLocation(false, 498, 92, -49);
		addLocation(false, 443, 96, 59);
	}

	public static void addLocation(boolean isOutlaw, int x, int y, int z) {
		// Every point is placed in the first loaded world, so this must only run after worlds are
		// loaded.
		World w = Bukkit.getWorlds().get(0);
		if (isOutlaw)
			outlaws.add(new MissionLocation(new Location(w, x, y, z), 2.));
		else
			sheriffs.add(new MissionLocation(new Location(w, x, y, z), 2.));
	}

	/**
	 * After the sort by distance, nextInt(3) + 4 gives index 4, 5 or 6, so the four nearest points
	 * are skipped and one of the next three is taken at random. The list must therefore hold at
	 * least seven points.
	 */
	private static Location notNearestRespawn(PlayerStats pls) {
		ArrayList<MissionLocation> list;
		if (pls.isOutlaw)
			list = outlaws;
		else
			list = sheriffs;
		// Sorts the shared static list in place by distance to the player.
		Collections.sort(list, new Comparator<MissionLocation>() {
			Location loc;

			// Stores the player's location on the comparator and returns the comparator, so the
			// location is set before sort calls compare.
			public Comparator<MissionLocation> geefMee(Location geef) {
				this.loc = geef;
				return this;
			}

			@Override
			public int compare(MissionLocation ml1, MissionLocation ml2) {
				return Double.compare(ml1.distance(loc), ml2.distance(loc));
			}
		}.geefMee(pls.getPlayer().getLocation()));
		return list.get(Refrence.random.nextInt(3) + 4).center;
	}

	/**
	 * Sends a player to a respawn point without any of the resets that Player performs.
	 */
	public static void Join(Player pl) {
		pl.teleport(notNearestRespawn(PlayerStats.getPlayerStats(pl)));
	}

	public static void Player(Player pl) {
		Mission ms = Mission.getMissionFromPlayer(pl);
		if (ms != null)
			ms.triggerDeath(pl);
		pl.setHealth(pl.getMaxHealth());
		pl.setVelocity(new Vector().zero());
		pl.setFireTicks(0);
		pl.setExp(0f);
		pl.setLevel(0);
		// Runs one tick later, after this method's own teleport, so it clears motion again and
		// teleports the player to the respawn point where they now stand; it does nothing if the
		// player has gone offline.
		Bukkit.getScheduler().runTaskLater(Refrence.main, new Runnable() {
			Player pl;

			public Runnable setPlayer(Player newPL) {
				this.pl = newPL;
				return this;
			}

			@Override
			public void run() {
				if (pl == null || !pl.isOnline())
					return;
				pl.setVelocity(new Vector().zero());
				pl.teleport(pl.getLocation());
			}
		}.setPlayer(pl), 1l);
		// Every active effect is removed first, so the two added below are the only ones left:
		// blindness for 40 ticks and resistance at amplifier 5 for 80 ticks.
		for (PotionEffect pe : pl.getActivePotionEffects())
			pl.removePotionEffect(pe.getType());
		pl.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 0,
				true));
		pl.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,
				80, 5, true));
		PlayerStats.getPlayerStats(pl).setInvis(50);
		pl.playSound(pl.getLocation(), Sound.BAT_DEATH, 10f, 1f);
		// Fifteen step-sound effects play where the player stands before the teleport, alternating
		// block ids: the eight even passes use 152 and the seven odd passes use 91.
		for (int i = 0; i < 15; i++) {
			int id = 152;
			int data = 0;
			if (i % 2 == 1)
				id = 91;
			pl.getWorld()
					.spigot()
					.playEffect(pl.getLocation(), Effect.STEP_SOUND, id, data,
							0f, 0.7f, 0f, 1f, 20, 256);
		}
		pl.teleport(notNearestRespawn(PlayerStats.getPlayerStats(pl)));
	}
}

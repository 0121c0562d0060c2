/*
 * Static shared state: the running plugin, set in onEnable, one Random and the mission classes to
 * build. It also has two small helpers for items and lists.
 */
package nl.cybenex.MMOmain;

import java.util.*;

import nl.cybenex.MMOmain.lib.MMOOutlaws;
import nl.cybenex.MMOmain.mission.Mission;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Refrence {
	public static MMOOutlaws main;
	public static Random random = new Random();
	public static ArrayList<Class<? extends Mission>> missionClasses = new ArrayList<>();

	public static ItemStack setDurability(Material material, short durability) {
		return new ItemStack(material, 1, durability);
	}

	public static ArrayList<String> toList(String[] array) {
		// Returns a resizable copy, unlike the fixed-size list from Arrays.asList.
		return new ArrayList<>(Arrays.asList(array));
	}
}

/*
 * Gives the train heist mission its name, two lore lines and minecart icon; joining and the
 * two-player limit come from Mission.
 */
package nl.cybenex.MMOmain.mission;

import org.bukkit.Material;

public class TrainHeist extends Mission {
	@Override
	public String getName() {
		return "Train Heist";
	}

	@Override
	public String[] getLore() {
		return new String[] { "Rob the train", "2 players" };
	}

	@Override
	public Material getIcon() {
		return Material.MINECART;
	}
}

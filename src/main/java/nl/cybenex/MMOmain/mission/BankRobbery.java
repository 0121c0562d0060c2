/*
 * Gives the bank robbery mission its name, two lore lines and gold ingot icon; joining and the
 * two-player limit come from Mission.
 */
package nl.cybenex.MMOmain.mission;

import org.bukkit.Material;

public class BankRobbery extends Mission {
	@Override
	public String getName() {
		return "Bank Robbery";
	}

	@Override
	public String[] getLore() {
		return new String[] { "Rob the bank", "2 players" };
	}

	@Override
	public Material getIcon() {
		return Material.GOLD_INGOT;
	}
}

/*
 * Records the chosen material for each hotbar number and builds, per slot, the items a player may
 * pick. Slot 3 offers its two hoes only with the SECOND_GEAR skill.
 */
package nl.cybenex.MMOmain;

import java.util.*;

import nl.cybenex.MMOmain.skill.Skill;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

// One item per hotbar slot 1-6, by material, so that a freshly built option matches.
public class Loadout {
	public HashMap<Integer, Material> equipped = new HashMap<>();

	public boolean isEquipped(LoadoutItemStack item, int hotbar) {
		// A hotbar number with nothing stored gives null from the map, so no item counts as
		// equipped there.
		return item.getItemStack().getType() == equipped.get(hotbar);
	}

	public void setLoadoutSlot(int hotbar, LoadoutItemStack item) {
		// Only the material is kept, and it replaces any earlier choice for that hotbar.
		equipped.put(hotbar, item.getItemStack().getType());
	}

	public static class LoadoutItemStack {
		private ItemStack item;

		public LoadoutItemStack(Material material) {
			// A null material leaves the item null, and slot 3 gets two such entries when the
			// skill is missing.
			if (material != null)
				item = new ItemStack(material);
		}

		public ItemStack getItemStack() {
			return item;
		}
	}

	public static class LoadoutOptions {
		public ArrayList<LoadoutItemStack> SLOT_1, SLOT_2, SLOT_3, SLOT_4, SLOT_5, SLOT_6;

		public LoadoutOptions(PlayerStats pls) {
			boolean secondGear = pls.theTree.gotSkill(Skill.Combat.SECOND_GEAR);
			SLOT_1 = options(Material.IRON_SWORD, Material.IRON_AXE);
			SLOT_2 = options(Material.BOW, Material.IRON_HOE);
			SLOT_3 = options(secondGear ? Material.GOLD_HOE : null, secondGear ? Material.STONE_HOE : null);
			SLOT_4 = options(Material.FISHING_ROD, Material.FLINT_AND_STEEL);
			// Both fields point to one shared empty list.
			SLOT_5 = SLOT_6 = options();
		}

		private static ArrayList<LoadoutItemStack> options(Material... materials) {
			ArrayList<LoadoutItemStack> options = new ArrayList<>();
			for (Material material : materials)
				options.add(new LoadoutItemStack(material));
			return options;
		}
	}
}

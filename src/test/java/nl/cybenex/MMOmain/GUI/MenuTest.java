/*
 * Drives the plugin through scripted Console lines in which players join, run commands, click and
 * take damage. Each test then checks what each player's open menu and inventory hold. Each test
 * starts the plugin again on a fresh data folder.
 */
package nl.cybenex.MMOmain.GUI;

import static org.junit.Assert.*;

import java.io.FileWriter;

import nl.cybenex.MMOmain.lib.MMOOutlaws;
import nl.cybenex.MMOmain.mission.Mission;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

// The plugin keeps its missions in statics: the test that disables one runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {
	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	private ItemStack slot(String player, int slot) {
		// Returns the item at a slot of the player's open menu; with no menu open this throws.
		return Bukkit.getPlayer(player).getOpenInventory().getItem(slot);
	}

	@Test
	public void loadoutEquipsSavesAndShowsSecondGear() throws Exception {
		Console.start(data.getRoot());
		Console.play("join al", "al /loadout", "al click 2", "al click 3", "al click 1");
		assertNotNull(slot("al", 1));
		assertNull(slot("al", 20));
		// Appends a line to the save file. Properties.load keeps the last value of a repeated key,
		// so this line wins over the saved empty skills entry.
		new FileWriter(data.getRoot() + "/al.properties", true).append("skills=SECOND_GEAR").close();
		// The restart joins al as a new Player object, and stats are cached per Player, so they
		// are read from the file again.
		Console.start(data.getRoot());
		Console.play("join al", "al /loadout");
		// The iron axe chosen before the restart is back in the first hotbar slot, read from the
		// save.
		assertEquals(Material.IRON_AXE, Bukkit.getPlayer("al").getInventory().getItem(0).getType());
		assertEquals(ChatColor.GRAY + "Activated", slot("al", 3).getItemMeta().getLore().get(0));
		assertNull(slot("al", 2).getItemMeta().getLore());
		assertNotNull(slot("al", 21));
	}

	@Test
	public void missionJoinLeaveAndAFullLobbyStarts() throws Exception {
		Console.start(data.getRoot());
		Console.play("join a", "join b", "join c", "a /mission", "a click 0", "a /mission");
		assertEquals(Material.BARRIER, slot("a", 0).getType());
		Console.play("a click 0", "a /mission");
		assertEquals(Material.GOLD_INGOT, slot("a", 0).getType());
		// b fills the lobby after c opened the menu, so c's click joins nothing; a dies, it runs on.
		Console.play("a click 0", "c /mission", "b /mission", "b click 0", "c click 0", "b /mission", "a damage 20",
				"c /mission");
		assertNull(slot("b", 0));
		assertEquals(Material.MINECART, slot("c", 0).getType());
		// Expects b's death to empty the lobby, so Bank Robbery is joinable again at slot 0.
		Console.play("b damage 20", "c /mission");
		assertEquals(Material.GOLD_INGOT, slot("c", 0).getType());
	}

	@Test
	public void missionStopReloadsAndDisables() throws Exception {
		Console.start(data.getRoot());
		// b is not op, so the command is claimed but no menu opens.
		Console.play("join a", "join b", "op a", "b /missionstop");
		assertNull(Bukkit.getPlayer("b").getOpenInventory());
		Console.play("b /mission", "b click 0", "a /missionstop", "a click 0", "b /mission");
		assertEquals(Material.GOLD_INGOT, slot("b", 0).getType());
		// Mission is abstract, so it cannot be built and the reload fails.
		assertFalse(MMOOutlaws.getInstance().reloadMission(Mission.class));
		Console.play("b click 0", "a /missionstop", "a rclick 0", "a /missionstop", "b /mission");
		for (String player : new String[] { "a", "b" }) {
			assertEquals(Material.MINECART, slot(player, 0).getType());
			assertNull(slot(player, 1));
		}
	}
}

/*
 * Starts the plugin once for the class, with al and bo online. It checks that a lethal hit
 * respawns al at a team point away from where the player died. It also checks that a listener can
 * cancel inventory cleanup or add skill items to it. Respawn's private team point lists are read
 * by reflection.
 */
package nl.cybenex.MMOmain.lib;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;

import nl.cybenex.MMOmain.*;
import nl.cybenex.MMOmain.skill.Skill;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RespawnTest {
	@ClassRule
	public static TemporaryFolder data = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		Console.start(data.getRoot());
		Console.play("join al", "join bo");
	}

	@Test
	@SuppressWarnings("unchecked")
	public void lethalHitRespawnsFartherOnTheTeam() throws Exception {
		Player al = Bukkit.getPlayer("al");
		boolean outlaw = PlayerStats.getPlayerStats(al).isOutlaw;
		// al joins with nobody counted and becomes an outlaw; bo then counts one outlaw and joins
		// the other team.
		assertNotEquals(outlaw, PlayerStats.getPlayerStats(Bukkit.getPlayer("bo")).isOutlaw);
		Console.play("al damage 5");
		assertEquals(15, al.getHealth(), 0);
		Location died = new Location(al.getWorld(), 300, 85, -150);
		al.teleport(died);
		Console.play("al damage 15");
		// The 15 damage would leave 0, so the hit is cancelled; the test expects full health and
		// three potion effects.
		assertEquals(20, al.getHealth(), 0);
		assertEquals(3, al.getActivePotionEffects().size());
		Field team = Respawn.class.getDeclaredField(outlaw ? "outlaws" : "sheriffs");
		team.setAccessible(true);
		List<MissionLocation> points = (List<MissionLocation>) team.get(null);
		// Respawn leaves the team's points sorted by distance from where the player died.
		for (int i = 1; i < points.size(); i++)
			assertTrue(points.get(i - 1).distance(died) <= points.get(i).distance(died));
		// Indices 4 to 6: the respawn point is not one of the four nearest to where the player
		// died.
		assertTrue(points.subList(4, 7).stream().anyMatch(point -> point.distance(al.getLocation()) == 0));
	}

	public static class SkillItem implements Listener {
		static boolean cancel;

		@EventHandler
		public void give(InventoryCleanupEvent e) {
			e.setCancelled(cancel);
			e.addItem(new KeyValuePair<Skill, ItemStack>(Skill.Combat.SECOND_GEAR, new ItemStack(Material.TNT)));
		}
	}

	@Test
	public void cleanupCanBeCancelledAndGivesSkillItems() {
		Bukkit.getPluginManager().registerEvents(new SkillItem(), null);
		PlayerStats bo = PlayerStats.getPlayerStats(Bukkit.getPlayer("bo"));
		Inventory inv = bo.getPlayer().getInventory();
		// A bow in slot 8 shows whether the inventory was cleared.
		inv.setItem(8, new ItemStack(Material.BOW));
		SkillItem.cancel = true;
		MKTEventHandler.cleanupPlayerInventory(bo);
		assertNotNull(inv.getItem(8));
		SkillItem.cancel = false;
		MKTEventHandler.cleanupPlayerInventory(bo);
		assertNull(inv.getItem(8));
		// bo has no loadout and no skill, so slot 0 stays empty.
		assertNull(inv.getItem(0));
		bo.theTree.skills.add("SECOND_GEAR");
		MKTEventHandler.cleanupPlayerInventory(bo);
		// With the skill, the TNT goes into the first free slot, which is 0.
		assertEquals(Material.TNT, inv.getItem(0).getType());
	}
}

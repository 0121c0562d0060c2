// Bukkit stand-in.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Minecraft server stand-in: starts the plugin in plugin.yml, plays action lines, prints what players see. */
public class Console {
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start(new File("plugins/MMOmain"));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Console::play);
	}

	public static void start(File dataFolder) throws Exception {
		Bukkit.worlds = Arrays.asList(new World());
		Bukkit.players = new ArrayList<>();
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		Properties yml = new Properties();
		yml.load(Console.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.dataFolder = dataFolder;
		plugin.onEnable();
	}

	public static void print(String text) { System.out.println(text.replaceAll("\u00a7.", "")); }

	public static void play(String... lines) {
		for (String line : lines)
			try {
				String[] w = line.trim().split(" +");
				if (w[0].equals("tick"))
					for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
						Bukkit.scheduler.tick();
				else if (w[0].equals("join")) {
					Bukkit.players.add(new Player(w[1], new Location(Bukkit.worlds.get(0), 0, 64, 0)));
					Bukkit.pluginManager.callEvent(new PlayerJoinEvent(Bukkit.getPlayer(w[1])));
				} else
					act(Objects.requireNonNull(Bukkit.getPlayer(w[w[0].equals("op") ? 1 : 0]), "no such player"), w);
			} catch (RuntimeException e) {
				print("Cannot read '" + line + "': " + e);
			}
	}

	private static void act(Player p, String[] w) {
		if (w[0].equals("op"))
			p.setOp(true);
		else if (w[1].startsWith("/")) {
			String name = w[1].substring(1);
			// Any name reaches onCommand here; a server passes on only commands declared in
			// plugin.yml.
			if (!plugin.onCommand(p, new Command(name), name, Arrays.copyOfRange(w, 2, w.length)))
				print("Unknown command " + w[1]);
		} else if (w[1].endsWith("click")) {
			// A click that no listener cancels takes the item out of the menu.
			Inventory menu = Objects.requireNonNull(p.getOpenInventory(), "no menu open");
			int slot = Integer.parseInt(w[2]);
			InventoryClickEvent e = new InventoryClickEvent(p, menu, slot, w[1].equals("rclick"));
			Bukkit.pluginManager.callEvent(e);
			if (!e.isCancelled() && menu.getItem(slot) != null) {
				p.getInventory().addItem(menu.getItem(slot));
				menu.setItem(slot, null);
			}
		} else if (w[1].equals("damage")) {
			EntityDamageEvent e = new EntityDamageEvent(p, Double.parseDouble(w[2]));
			Bukkit.pluginManager.callEvent(e);
			// Health stops at 0 with no death, unlike on a server.
			if (!e.isCancelled())
				p.setHealth(Math.max(0, p.getHealth() - e.getFinalDamage()));
			p.sendMessage("health " + p.getHealth());
		} else if (w[1].equals("inv"))
			p.getInventory().print();
		else
			throw new IllegalArgumentException("unknown action");
	}
}

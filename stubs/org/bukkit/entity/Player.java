// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;

/** Prints what the player would see. No physics, fire or experience. */
public class Player implements HumanEntity, CommandSender {
	private String name;
	private Location location;
	private double health = 20;
	private boolean op;
	private Inventory inventory = new Inventory(null, 36, "Inventory"), openMenu;
	private HashMap<PotionEffectType, PotionEffect> effects = new HashMap<>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() { return name; }
	public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }
	public boolean isOp() { return op; }
	public void setOp(boolean value) { op = value; }
	public void sendMessage(String message) { Console.print("[" + name + "] " + message); }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }

	public void teleport(Location to) {
		location = to;
		sendMessage("teleported to " + to);
	}

	public double getHealth() { return health; }
	public double getMaxHealth() { return 20; }
	/**
	 * Accepts any value; Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double value) { health = value; }
	public void setVelocity(Vector value) {}
	public void setFireTicks(int value) {}
	public void setExp(float value) {}
	public void setLevel(int value) {}
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
	public void addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public void playSound(Location location, Sound sound, float volume, float pitch) {}
	public Inventory getInventory() { return inventory; }

	/**
	 * Gives the menu or null; Bukkit returns an InventoryView, never null.
	 */
	public Inventory getOpenInventory() { return openMenu; }

	public void openInventory(Inventory menu) {
		openMenu = menu;
		sendMessage("opens menu " + menu.getTitle());
		menu.print();
	}

	public void closeInventory() {
		sendMessage("closes menu");
		openMenu = null;
	}
}

// Bukkit stand-in.
package org.bukkit;

public class World {
	public Spigot spigot() { return new Spigot(); }

	public static class Spigot {
		/**
		 * Does nothing here; a server would show the effect.
		 */
		public void playEffect(Location l, Effect e, int id, int data, float x, float y, float z, float speed, int count, int radius) {}
	}
}

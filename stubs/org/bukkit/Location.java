// Bukkit stand-in.
package org.bukkit;

public class Location {
	private World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	/**
	 * Ignores worlds; Bukkit throws for different worlds.
	 */
	public double distance(Location o) { return Math.sqrt(Math.pow(x - o.x, 2) + Math.pow(y - o.y, 2) + Math.pow(z - o.z, 2)); }
	public String toString() { return x + " " + y + " " + z; }
}

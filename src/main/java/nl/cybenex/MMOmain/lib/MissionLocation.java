/*
 * A circular area given by a center and a radius; distance is measured from the center and does
 * not use the radius.
 */
package nl.cybenex.MMOmain.lib;

import org.bukkit.Location;

public class MissionLocation {
	public Location center;
	public double radius;

	public MissionLocation(Location center, double radius) {
		this.center = center;
		this.radius = radius;
	}

	public double distance(Location loc) {
		return center.distance(loc);
	}
}

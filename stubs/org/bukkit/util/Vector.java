// Bukkit stand-in.
package org.bukkit.util;

/** No physics here: a vector is always zero. */
public class Vector {
	public Vector zero() { return this; }
}

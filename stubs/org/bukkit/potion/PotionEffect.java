// Bukkit stand-in.
package org.bukkit.potion;

/** Keeps the type only: effects do not wear off here. */
public class PotionEffect {
	private PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) { this.type = type; }
	public PotionEffectType getType() { return type; }
}

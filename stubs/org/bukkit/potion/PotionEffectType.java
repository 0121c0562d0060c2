// Bukkit stand-in.
package org.bukkit.potion;

/**
 * Only three types, unlike Bukkit's many.
 */
public enum PotionEffectType { BLINDNESS, DAMAGE_RESISTANCE, INVISIBILITY }

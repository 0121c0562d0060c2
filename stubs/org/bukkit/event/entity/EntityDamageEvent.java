// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Damageable;
import org.bukkit.event.*;

public class EntityDamageEvent extends Event implements Cancellable {
	private Damageable entity;
	private double damage;
	private boolean cancelled;

	public EntityDamageEvent(Damageable entity, double damage) {
		this.entity = entity;
		this.damage = damage;
	}

	public Damageable getEntity() { return entity; }
	/**
	 * Raw damage; Bukkit's final damage includes armor and other modifiers.
	 */
	public double getFinalDamage() { return damage; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}

// Bukkit stand-in.
package org.bukkit.event;

public abstract class Event {
	public HandlerList getHandlers() { return new HandlerList(); }
}

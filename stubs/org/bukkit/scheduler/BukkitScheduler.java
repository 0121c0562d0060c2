// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private long ticks;
	private LinkedHashMap<Runnable, Long> tasks = new LinkedHashMap<>();

	public void runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.put(task, ticks + delay); }

	/**
	 * Ticks advance only when this is called, unlike Bukkit, whose server advances them.
	 */
	public void tick() {
		ticks++;
		for (Map.Entry<Runnable, Long> task : new LinkedHashMap<>(tasks).entrySet())
			if (task.getValue() <= ticks) {
				tasks.remove(task.getKey());
				task.getKey().run();
			}
	}
}

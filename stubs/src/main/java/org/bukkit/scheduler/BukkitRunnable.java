// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	Plugin plugin;
	long wait;
	long period;
	boolean cancelled;

	public void runTaskTimer(Plugin plugin, long delay, long period) {
		this.plugin = plugin;
		this.wait = Math.max(delay, 1);
		this.period = period;
		// Scheduling the same runnable twice adds it twice, where Bukkit throws
		// IllegalStateException.
		Bukkit.getScheduler().tasks.add(this);
	}

	public void cancel() {
		cancelled = true;
	}
}

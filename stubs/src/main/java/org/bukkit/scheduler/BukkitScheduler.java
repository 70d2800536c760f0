// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	final List<BukkitRunnable> tasks = new ArrayList<>();

	/**
	 * Returns nothing, unlike Bukkit, which returns the scheduled BukkitTask.
	 */
	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		new BukkitRunnable() {
			@Override
			public void run() {
				cancel();
				task.run();
			}
		}.runTaskTimer(plugin, delay, 0);
	}

	public void tick() {
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (!task.cancelled && --task.wait <= 0) {
				task.wait = task.period;
				task.run();
			}
		}
		tasks.removeIf(task -> task.cancelled);
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}
}

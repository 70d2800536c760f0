/*
 * Starts a removal countdown for each spawned item and for the surviving item of each merge, but
 * only while the BOOLEAN config flag is true.
 */
package me.rendarex.listener;

import me.rendarex.EasyClearDrop;
import me.rendarex.run.EasyClearDropRun;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;

public class EasyClearDropListener implements Listener {
	public EasyClearDrop plugin;

	// Listeners
	public EasyClearDropListener(EasyClearDrop plugin) {
		this.plugin = plugin;
	}

	//  ---> [ITEM SPAWNS]
	@EventHandler
	public void ITEM(ItemSpawnEvent event) {

		if (plugin.getConfig().getBoolean("BOOLEAN")) {
			EasyClearDropRun.ITEMS(event.getEntity());
		}
	}

	//  ---> [ITEM WILL MERGES]
	@EventHandler
	public void ITEM(ItemMergeEvent event) {

		if (plugin.getConfig().getBoolean("BOOLEAN")) {
			// A delay of 0 runs the task on the next tick, after the merge has taken effect, so
			// the target's countdown restarts from the full time.
			Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
				@Override
				public void run() {
					EasyClearDropRun.ITEMS(event.getTarget());
				}
			}, 0);
		}
	}
}

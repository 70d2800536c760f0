/*
 * Gives each dropped item entity a repeating countdown that rewrites its visible name with the
 * item type, amount and remaining time, and removes the entity when the time runs out. TIMERS
 * links each entity to its running countdown, so starting a new one for the same entity cancels
 * the old one. RUN applies this to the entities already present in every loaded world.
 */
package me.rendarex.run;

import java.util.HashMap;
import java.util.Map;

import me.rendarex.EasyClearDrop;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class EasyClearDropRun {
	// Each item's timer
	private static final Map<Entity, BukkitRunnable> TIMERS = new HashMap<>();

	//  ---> [RUN THE ITEMS]
	public static void ITEMS(Entity i) {

		//  ---> [DROP]
		if (i instanceof Item) {
			// The stack and meta are read once here, and every run formats the name from these
			// captured objects.
			final ItemStack itemstack = ((Item) i).getItemStack();
			final ItemMeta itemmeta = itemstack.getItemMeta();
			// ---> [RUN]
			BukkitRunnable TIMER = new BukkitRunnable() {
				// Read once per countdown, so a config reload only affects countdowns started
				// afterwards.
				int TIME = EasyClearDrop.getPlugin().getConfig().getInt("DATA.TIME");

				public void run() {
					// FORMAT [CALCULATOR...]
					int SECONDS, MINUTE;
					// For example, TIME 125 gives MINUTE 2 and SECONDS 5, which is shown as " 2:5"
					// because the seconds are not zero-padded.
					SECONDS = TIME % 60;
					MINUTE = TIME / 60;

					// FORMAT [CALCULATED...]
					String STRINGITEM = null;
					String STRINGAMOUNT = null;
					String STRINGTIME = null;

					// FORMAT [ITEMSTACK.DURABILITY...]
					if (itemstack.getDurability() == 0) {
						STRINGITEM = itemstack.getType().name();
					} else {
						// A non-zero durability is appended, giving "TYPE:3".
						STRINGITEM = itemstack.getType().name() + ":" + itemstack.getDurability();
					}

					// FORMAT [ITEMSTACK.AMOUNT...]
					if (itemstack.getAmount() == 1) {
						STRINGAMOUNT = "";
					} else {
						// Amount 1 shows nothing, while amount 16 shows " X16".
						STRINGAMOUNT = " X" + itemstack.getAmount();
					}

					// FORMAT [TIME...]
					if (MINUTE > 0) {
						STRINGTIME = " " + MINUTE + ":" + SECONDS;
					} else {
						STRINGTIME = " " + SECONDS;
					}

					// MAIN [CODE...]
					if (TIME >= 0 && i.getType().name() != null) {
						// ITEM WITHOUT NAME
						if (itemmeta.getDisplayName() == null) {
							i.setCustomName(ChatColor.translateAlternateColorCodes('&', EasyClearDrop.getPlugin().getConfig().getString("DATA.NAME")
									.replaceAll("%ITEMS", STRINGITEM)
									.replaceAll("%AMOUNT", STRINGAMOUNT)
									.replaceAll("%TIME", STRINGTIME)));
							i.setCustomNameVisible(true);
						}
						// ITEM WITH A CUSTOM NAME
						else {
							// replace inserts the display name literally, so characters such as $
							// in the name are not read as regex replacement syntax.
							i.setCustomName(ChatColor.translateAlternateColorCodes('&', EasyClearDrop.getPlugin().getConfig().getString("DATA.NAME")
									.replace("%ITEMS", itemmeta.getDisplayName())
									.replaceAll("%AMOUNT", STRINGAMOUNT)
									.replaceAll("%TIME", STRINGTIME)));
							i.setCustomNameVisible(true);
						}
					}

					// Count down
					TIME--;

					// Time is up: remove the drop
					if (TIME == -1) {
						// TIME is decremented after the name is shown, so with DATA.TIME 3 the
						// name shows 3, 2, 1 and 0, and the item is removed on the run that shows
						// 0.
						i.remove();
						cancel();
						TIMERS.remove(i);
					}
				}
			};
			// After a merge the target's new timer replaces the old one
			BukkitRunnable OLD = TIMERS.put(i, TIMER);
			// Cancelling the previous countdown prevents two timers from renaming and removing the
			// same entity.
			if (OLD != null) {
				OLD.cancel();
			}
			// The first run is immediate and the rest follow every 25 ticks, which is 1.25 s at 20
			// ticks per second, so a TIME of 60 lasts about 75 seconds.
			TIMER.runTaskTimer(EasyClearDrop.getPlugin(), 0, 25L);
		}
	}

	//  ---> [RUN THE ITEMS IM WORLDS]
	public static void RUN() {
		for (World world : Bukkit.getWorlds()) {
			for (Entity entity : world.getEntities()) {
				// Entities that are not Item are ignored inside ITEMS.
				ITEMS(entity);
			}
		}
	}
}

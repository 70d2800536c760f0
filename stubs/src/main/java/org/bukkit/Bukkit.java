// Bukkit API stand-in.
package org.bukkit;

import java.util.Collections;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}

	public static List<World> getWorlds() {
		// Always one world here, while Bukkit lists every loaded world.
		return Collections.singletonList(server.world);
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}
}

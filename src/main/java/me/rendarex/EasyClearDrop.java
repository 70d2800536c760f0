/*
 * Plugin entry point: on enable it registers the item listener and the command executor, publishes
 * itself in a static field for the helper classes, writes default settings and messages to disk,
 * starts countdowns for items already lying in the worlds, and logs version lines to the console.
 */
package me.rendarex;

import me.rendarex.commands.EasyClearDropCommands;
import me.rendarex.getfile.EasyClearDropGetFile;
import me.rendarex.listener.EasyClearDropListener;
import me.rendarex.run.EasyClearDropRun;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyClearDrop extends JavaPlugin implements Listener {
	// Get plugin
	public static Plugin plugin;

	/**
	 * Used by EasyClearDropGetFile and EasyClearDropRun; it returns null until onEnable has
	 * assigned the field.
	 */
	public static Plugin getPlugin() {
		return plugin;
	}

	// Shortcut
	public String PREFIX = COLOR(this.getConfig().getString("PREFIX"));

	@Override
	public void onEnable() {
		// Smart listeners for Event
		Bukkit.getServer().getPluginManager().registerEvents(new EasyClearDropListener(this), this);

		// Smart listeners for Command
		this.getCommand("EASYCLEARDROP").setExecutor(new EasyClearDropCommands(this));

		// To run those methods
		plugin = this;

		// Config
		this.getConfig().options().copyDefaults(true);
		// Together with copyDefaults, this writes any keys missing from config.yml into the file
		// on disk.
		this.saveConfig();

		// Files
		EasyClearDropGetFile.GetFile().options().copyDefaults(true);
		// The GetFile call just above loads MESSAGE.YML through getPlugin(), which is why plugin
		// is assigned before it; saving here stores the copied defaults in the data folder.
		EasyClearDropGetFile.SaveFile();

		// Run
		EasyClearDropRun.RUN();

		// Console Message
		ConsoleCommandSender console = Bukkit.getConsoleSender();
		// PREFIX was already translated once; COLOR is applied again to translate the & codes in
		// the literal text.
		console.sendMessage(COLOR(PREFIX + " " + "&fSERVER VERSION:" + "&2" + " [" + Bukkit.getServer().getBukkitVersion() + "]"));
		console.sendMessage(COLOR("&fPLUGINS VERSION: [&21.1] &aHas been enabled."));
		console.sendMessage(COLOR("&f[AUTHOR] BY: &c[PluginDev]"));
	}

	public void onDisable() {
		// Console Message
		ConsoleCommandSender console = Bukkit.getConsoleSender();
		console.sendMessage(COLOR(PREFIX + " " + "&fSERVER VERSION:" + "&2" + " [" + Bukkit.getServer().getBukkitVersion() + "]"));
		console.sendMessage(COLOR("&fPLUGINS VERSION: [&21.1] &4Has been disable."));
		console.sendMessage(COLOR("&f[AUTHOR] BY: &c[PluginDev]"));
	}

	// COLOR
	public String COLOR(String Message) {
		// Turns '&' plus a valid colour code character into the section sign, so "&fSERVER" is
		// shown in white.
		return ChatColor.translateAlternateColorCodes('&', Message);
	}
}

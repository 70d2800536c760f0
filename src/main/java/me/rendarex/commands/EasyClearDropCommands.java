/*
 * Handles the EASYCLEARDROP command. With exactly "reload", operators and holders of
 * EASYCLEARDROP.RELOAD get config.yml and MESSAGE.YML reloaded; anyone else gets the permission
 * message. Every other input gets the usage text. All replies come from the message file, with &
 * changed to § and %PREFIX replaced by the plugin prefix.
 */
package me.rendarex.commands;

import me.rendarex.EasyClearDrop;
import me.rendarex.getfile.EasyClearDropGetFile;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class EasyClearDropCommands implements CommandExecutor {
	public EasyClearDrop plugin;

	// CommandExecutor
	public EasyClearDropCommands(EasyClearDrop plugin) {
		this.plugin = plugin;
	}

	// Checks
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 0) {
			sender.sendMessage(EasyClearDropGetFile.GetFile().getString("MESSAGE.HOWTOUSECOMMANDS").replaceAll("&", "§").replaceAll("%PREFIX", plugin.PREFIX));
			return true;
		}

		// Arguments [Reload]
		if (args[0].equalsIgnoreCase("Reload") && args.length == 1) {
			if (sender.isOp() || sender.hasPermission("EASYCLEARDROP.RELOAD")) {
				// The reply is sent before the reload, so it still uses the old message text.
				sender.sendMessage(EasyClearDropGetFile.GetFile().getString("MESSAGE.RELOAD").replaceAll("&", "§").replaceAll("%PREFIX", plugin.PREFIX));
				plugin.reloadConfig();
				plugin.saveConfig();
				EasyClearDropGetFile.ReloadFile();
				// Each file is reloaded from disk before it is saved, so the save writes back what
				// was just read rather than older values held in memory.
				EasyClearDropGetFile.SaveFile();
			} else
				sender.sendMessage(EasyClearDropGetFile.GetFile().getString("MESSAGE.PERMISSIONS").replaceAll("&", "§").replaceAll("%PREFIX", plugin.PREFIX));
			return true;
		}

		// Another arguments
		sender.sendMessage(EasyClearDropGetFile.GetFile().getString("MESSAGE.HOWTOUSECOMMANDS").replaceAll("&", "§").replaceAll("%PREFIX", plugin.PREFIX));
		// Returning true stops Bukkit from also sending the usage line defined for the command.
		return true;
	}
}

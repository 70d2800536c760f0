// Minecraft server stand-in: enables the plug-in that plugin.yml names, then takes lines until stop: drop MATERIAL [AMOUNT]
// [DURABILITY] [NAME...], merge FROM INTO, tick [N], items, reload, /COMMAND [ARGS] (a player's) and COMMAND [ARGS] (the console's).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	final World world = new World();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final ConsoleCommandSender console = new ConsoleCommandSender();
	private final CommandSender player = new CommandSender(false);
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private JavaPlugin plugin;

	public Server() {
		// Each new Server silently replaces the static one, whereas Bukkit.setServer refuses a
		// second server.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.line(line);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		server.disable();
	}

	/**
	 * Gives a fixed string, where Bukkit reports the running server's version.
	 */
	public String getBukkitVersion() {
		return "stand-in";
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void load() throws Exception {
		URL url = Server.class.getClassLoader().getResource("plugin.yml");
		ConfigurationSection description = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(new InputStreamReader(url.openStream(), "UTF-8"));
		for (String name : description.getConfigurationSection("commands").getKeys(false)) {
			commands.put(name.toLowerCase(), new PluginCommand());
		}
		// Each load takes the plug-in's classes anew, as a server does
		ClassLoader loader = new URLClassLoader(new URL[] { new URL(url, ".") }, Server.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				Class<?> loaded = findLoadedClass(name);
				try {
					return loaded != null ? loaded : findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		};
		plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
		scheduler.cancelTasks(plugin);
		pluginManager.unregisterAll();
	}

	public void line(String line) throws Exception {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "drop":
			ItemStack stack = new ItemStack(Material.valueOf(words[1]), number(words, 2, 1), (short) number(words, 3, 0), words.length > 4 ? String.join(" ", Arrays.copyOfRange(words, 4, words.length)) : null);
			pluginManager.callEvent(new ItemSpawnEvent(new Item(world, stack)));
			break;
		case "merge":
			Item from = item(number(words, 1, 0)), into = item(number(words, 2, 0));
			// The amounts merge after the event whatever listeners do. In Bukkit, cancelling
			// ItemMergeEvent stops the merge.
			pluginManager.callEvent(new ItemMergeEvent(into));
			into.getItemStack().setAmount(into.getItemStack().getAmount() + from.getItemStack().getAmount());
			from.remove();
			break;
		case "tick":
			for (int n = number(words, 1, 1); n > 0; n--) {
				scheduler.tick();
			}
			break;
		case "items":
			for (int i = 1; i <= world.getEntities().size(); i++) {
				stack = item(i).getItemStack();
				System.out.println(i + " " + stack.getType() + " " + stack.getAmount() + (item(i).isCustomNameVisible() ? " " + item(i).getCustomName() : ""));
			}
			break;
		case "reload":
			disable();
			load();
			break;
		default:
			// A player here is never op and so holds no permission, while the console holds every
			// permission.
			CommandSender sender = words[0].startsWith("/") ? player : console;
			String label = words[0].substring(sender == player ? 1 : 0);
			if (getPluginCommand(label) == null) {
				sender.sendMessage("Unknown command: " + label);
			} else {
				getPluginCommand(label).execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	private static int number(String[] words, int index, int otherwise) {
		return words.length > index ? Integer.parseInt(words[index]) : otherwise;
	}

	private Item item(int number) {
		return (Item) world.getEntities().get(number - 1);
	}
}

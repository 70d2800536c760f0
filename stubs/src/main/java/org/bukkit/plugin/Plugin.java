// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Declares only three of Bukkit's many Plugin methods.
 */
public interface Plugin {
	FileConfiguration getConfig();

	File getDataFolder();

	InputStream getResource(String name);
}

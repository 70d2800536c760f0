// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;

/**
 * Wraps the bspfsystems YamlConfiguration; unlike Bukkit's, its constructor is private.
 */
public class YamlConfiguration extends FileConfiguration {
	private YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		super(yaml);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(reader));
	}
}

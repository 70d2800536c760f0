// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public class FileConfiguration {
	final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public boolean getBoolean(String path) {
		return yaml.getBoolean(path);
	}

	public int getInt(String path) {
		return yaml.getInt(path);
	}

	public void setDefaults(FileConfiguration defaults) {
		yaml.setDefaults(defaults.yaml);
	}

	public Options options() {
		return new Options();
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		yaml.save(file);
	}

	public class Options {
		/**
		 * Returns nothing, so it cannot be chained as in Bukkit.
		 */
		public void copyDefaults(boolean value) {
			yaml.getOptions().setCopyDefaults(value);
		}
	}
}

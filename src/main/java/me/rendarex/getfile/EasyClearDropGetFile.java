package me.rendarex.getfile;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import me.rendarex.EasyClearDrop;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class EasyClearDropGetFile {
	//  { WORK WITH THE FILE
	private static FileConfiguration SET = null;
	private static File GET = null;

	//  ---> [RELOAD MESSAGE.YML FILE]
	public static void ReloadFile() {

		// Resolve the file path once
		if (GET == null) {
			// The path is fixed on the first call and kept for later reloads.
			GET = new File(EasyClearDrop.getPlugin().getDataFolder(), "MESSAGE/MESSAGE.YML");
		}

		// To open the file
		SET = YamlConfiguration.loadConfiguration(GET);

		// Use the bundled MESSAGE.YML as defaults
		try {
			// Get the file in plugin
			Reader SETFILE = new InputStreamReader(EasyClearDrop.getPlugin().getResource("MESSAGE.YML"), "UTF8");

			if (SETFILE != null) {
				YamlConfiguration setconfiguration = YamlConfiguration.loadConfiguration(SETFILE);
				SET.setDefaults(setconfiguration);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			// Any failure is only printed, and SET is left without defaults.
			e.printStackTrace();
		}
	}

	//  ---> [GET MESSAGE.YML FILE]
	public static FileConfiguration GetFile() {
		// [CHECK CONFIG]
		if (SET == null) {
			// Loads on first access.
			ReloadFile();
		}
		return SET;
	}

	//  ---> [SAVE MESSAGE.YML FILE]
	public static void SaveFile() {
		//  [CHECK FILE]
		if (SET == null || GET == null) {
			// There is nothing to write before the first load.
			return;
		}

		// Save
		try {
			GetFile().save(GET);
		} catch (IOException e) {
		}
	}
	//  } WORK WITH THE FILE
}

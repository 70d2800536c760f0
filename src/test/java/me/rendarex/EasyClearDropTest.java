/*
 * Drives the EasyClearDrop plug-in through scripted server lines and checks what reaches standard
 * output. START wipes the data folder, captures System.out and enables the plug-in before each
 * test, and RUN feeds lines and returns the captured text. The tests cover the YAML defaults
 * written on enable, the names given to dropped stacks, their countdown and removal, relabelling
 * after a merge, usage replies, and the reload that needs a permission. Each item line reads
 * index, material, amount and, when visible, the custom name.
 */
package me.rendarex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.md_5.bungee.api.ChatColor;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

// Runs the plug-in in the stand-in server, from an empty data folder.
public class EasyClearDropTest {
	private final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	private final Server SERVER = new Server();

	@Before
	public void START() throws Exception {
		// Children are deleted first because File.delete removes only empty folders. The empty
		// name then deletes the plug-in folder itself.
		for (String file : new String[] { "MESSAGE/MESSAGE.YML", "MESSAGE", "config.yml", "" }) {
			new File("plugins/EasyClearDrop/" + file).delete();
		}
		// Command replies and item listings are printed with System.out, so capturing it here lets
		// RUN read them.
		System.setOut(new PrintStream(OUT, true, "UTF-8"));
		SERVER.load();
	}

	private String RUN(String... lines) throws Exception {
		OUT.reset();
		for (String line : lines) {
			SERVER.line(line);
		}
		// Colour codes are stripped so the expected strings can be plain text.
		return ChatColor.stripColor(OUT.toString("UTF-8"));
	}

	@Test
	public void enableWritesDefaultsAndLabelsLyingItems() throws Exception {
		assertEquals("&6%ITEMS&e%AMOUNT&c%TIME", YamlConfiguration.loadConfiguration(new File("plugins/EasyClearDrop/config.yml")).getString("DATA.NAME"));
		assertEquals("%PREFIX &aReloaded.", YamlConfiguration.loadConfiguration(new File("plugins/EasyClearDrop/MESSAGE/MESSAGE.YML")).getString("MESSAGE.RELOAD"));
		RUN("drop STONE 3", "tick 26", "reload");
		assertEquals("1 STONE 3 STONE X3 1:0\n", RUN("tick", "items"));
	}

	@Test
	public void dropIsLabelledCountedDownAndRemoved() throws Exception {
		assertEquals("1 STONE 3 STONE X3 1:0\n2 WOOL 1 WOOL:14 1:0\n3 DIRT 1 Big Dirt 1:0\n", RUN("drop STONE 3", "drop WOOL 1 14", "drop DIRT 1 0 Big Dirt", "tick", "items"));
		// After 26 ticks in all, the label ends in 59. After 1500 ticks it ends in 1, and one tick
		// later the stack is gone.
		assertEquals("1 STONE 3 STONE X3 59", RUN("tick 25", "items").split("\n")[0]);
		assertEquals("1 STONE 3 STONE X3 1", RUN("tick 1474", "items").split("\n")[0]);
		assertEquals("", RUN("tick", "items"));
	}

	@Test
	public void mergedStackIsRelabelled() throws Exception {
		assertEquals("1 STONE 5 STONE X5 1:0\n", RUN("drop STONE 3", "drop STONE 2", "tick 26", "merge 2 1", "tick 25", "items"));
	}

	@Test
	public void otherArgumentsShowUsage() throws Exception {
		String usage = "[EasyClearDrop] Use: /easycleardrop reload\n";
		assertEquals(usage + usage + usage, RUN("/easycleardrop", "/EasyClearDrop other", "easycleardrop reload now"));
	}

	@Test
	public void reloadNeedsPermissionThenRereadsFiles() throws Exception {
		Files.write(new File("plugins/EasyClearDrop/config.yml").toPath(), "BOOLEAN: false".getBytes());
		Files.write(new File("plugins/EasyClearDrop/MESSAGE/MESSAGE.YML").toPath(), "MESSAGE:\n  RELOAD: changed".getBytes());
		assertEquals("[EasyClearDrop] You lack EASYCLEARDROP.RELOAD.\n1 STONE 1 STONE 1:0\n", RUN("/easycleardrop reload", "drop STONE", "tick", "items"));
		// This reply still uses the messages read before the reload, so the changed RELOAD text
		// appears only on the next reload. The drop made after this reload reads the rewritten
		// config and shows no name.
		assertEquals("[EasyClearDrop] Reloaded.\n1 STONE 1 STONE 1:0\n2 STONE 1\n", RUN("easycleardrop RELOAD", "drop STONE", "tick", "items"));
		assertEquals("changed\n", RUN("easycleardrop reload"));
	}
}

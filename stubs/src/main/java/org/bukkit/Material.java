// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	STONE, DIRT, WOOL
}

// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/**
 * The stack is fixed here, while Bukkit's Item has setItemStack.
 */
public class Item extends Entity {
	private final ItemStack itemStack;

	public Item(World world, ItemStack itemStack) {
		super(world);
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}
}

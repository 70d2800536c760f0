// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private final short durability;
	private final ItemMeta itemMeta;

	public ItemStack(Material type, int amount, short durability, String displayName) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
		this.itemMeta = new ItemMeta(displayName);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public ItemMeta getItemMeta() {
		// Gives the stack's own meta, while Bukkit returns a copy.
		return itemMeta;
	}
}

// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

/**
 * Holds only the target and cannot be cancelled, unlike Bukkit's event.
 */
public class ItemMergeEvent {
	private final Item target;

	public ItemMergeEvent(Item target) {
		this.target = target;
	}

	public Item getTarget() {
		return target;
	}
}

// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

/**
 * Cannot be cancelled here, unlike Bukkit's ItemSpawnEvent.
 */
public class ItemSpawnEvent {
	private final Item entity;

	public ItemSpawnEvent(Item entity) {
		this.entity = entity;
	}

	public Item getEntity() {
		return entity;
	}
}

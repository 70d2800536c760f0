// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.World;

public class Entity {
	private final World world;
	private String customName;
	private boolean customNameVisible;

	Entity(World world) {
		this.world = world;
		world.getEntities().add(this);
	}

	public EntityType getType() {
		// Fixed to DROPPED_ITEM for every entity, unlike Bukkit, which reports the entity's actual
		// type.
		return EntityType.DROPPED_ITEM;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public void remove() {
		world.getEntities().remove(this);
	}
}

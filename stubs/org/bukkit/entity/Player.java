// Stand-in.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private World world;

	public Player(String name, World world, boolean op) {
		super(name, op);
		// Fixed at creation, while a Bukkit player's world changes as they move.
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}

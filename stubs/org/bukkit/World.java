// Stand-in.
package org.bukkit;

public class World {
	private String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

/*
 * Keeps the protected world names as a string list under "worlds" in a YAML file, created on
 * construction with an empty list as default.
 */
package de.mivabex.craftguard.utils;

import java.util.ArrayList;

public class Config {
	
	private ManagedFile mf = new ManagedFile("plugins/CraftGuard/", "config.yml");

	public Config() {
		mf.createPath();
		mf.create();
		
		mf.addDefault("worlds", new ArrayList<>());
	}
	
	public void addWorld(String world) {
		mf.addToList("worlds", world);
	}
	
	public void removeWorld(String world) {
		mf.removeFromList("worlds", world);
	}
	
	public boolean hasWorld(String world) {
		return mf.getStringList("worlds").contains(world);
	}
	
}

/*
 * Plugin entry point: on enable it loads the protected-world config first, then registers the
 * command executor and event listener, which both read it through getCfg.
 */
package de.mivabex.craftguard.main;

import de.mivabex.craftguard.utils.Config;
import de.mivabex.craftguard.utils.CraftGuard;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Config cfg;
	
	@Override
	public void onEnable() {
		// Must run before the handlers are registered, because every handler calls getCfg().
		cfg = new Config();
		
		getCommand("craftguard").setExecutor(new CraftGuard());
		Bukkit.getPluginManager().registerEvents(new CraftGuard(), this);
	}
	
	public static Config getCfg() {
		return cfg;
	}
	
}

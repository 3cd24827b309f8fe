// Stand-in; main runs a Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Map<String, World> worlds = new HashMap<>();
	public static Map<String, Command> commands = new HashMap<>();
	private static PluginManager pluginManager = new PluginManager();

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		for(String name : args) worlds.put(name, new World(name));
		new File("plugins").mkdir();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for(String name : ((Map<String, Object>) yml.get("commands")).keySet()) commands.put(name, new Command());
		((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] w = in.nextLine().trim().split("\\s+");
			Player last = players.get(w[w.length - 1]);
			Event event = w[0].equals("fall") ? new EntityDamageEvent(last, EntityDamageEvent.DamageCause.FALL)
					: w[0].equals("hit") ? new EntityDamageByEntityEvent(players.get(w[1]), last)
					: w[0].equals("shoot") ? new EntityDamageByEntityEvent((Projectile) () -> players.get(w[1]), last)
					: w[0].equals("break") ? new BlockBreakEvent(last) : w[0].equals("place") ? new BlockPlaceEvent(last) : null;
			if(event != null) {
				pluginManager.callEvent(event);
				System.out.println(event.isCancelled() ? "cancelled" : "allowed");
			} else if(w[0].equals("join")) players.put(w[1], new Player(w[1], worlds.get(w[2]), w.length > 3));
			else {
				int i = players.containsKey(w[0]) ? 1 : 0;
				Command command = commands.get(w[i]);
				// Commands run with no check of a permission declared in plugin.yml, which Bukkit
				// makes before calling the executor.
				if(command != null) command.execute(i == 0 ? new CommandSender("console", true) : players.get(w[0]), w[i], Arrays.copyOfRange(w, i + 1, w.length));
			}
		}
	}
}

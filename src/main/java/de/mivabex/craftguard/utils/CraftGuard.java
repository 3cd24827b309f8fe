/*
 * Guards the worlds named in the config: one class serves both as the /craftguard command that
 * edits that list and as the event listener that enforces it. Each event handler first checks that
 * the affected world's name is in the list, and does nothing otherwise. In listed worlds, players
 * take no fall damage, players cannot hurt other players, and anyone without craftguard.admin
 * cannot break or place blocks.
 */
package de.mivabex.craftguard.utils;

import de.mivabex.craftguard.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class CraftGuard implements Listener, CommandExecutor {

	/**
	 * Always returns true, so Bukkit never prints the command's own usage text; the usage message
	 * is sent by hand instead.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!sender.hasPermission("craftguard.admin")) {
			sender.sendMessage("§cDazu hast du keine Rechte!");
			return true;
		}
		
		if(args.length != 2) {
			sender.sendMessage("§c/craftguard <add/remove> <world>");
			return true;
		}
		
		if(args[0].equalsIgnoreCase("add")) {
			// Only "add" requires a currently loaded world, so "remove" can still drop the name of
			// a world that no longer loads.
			if(Bukkit.getWorld(args[1]) == null) {
				sender.sendMessage("§cDiese Welt existiert nicht!");
				return true;
			}
			
			// Keeps the list free of duplicates, since addToList appends without checking.
			if(Main.getCfg().hasWorld(args[1])) {
				sender.sendMessage("§cDiese Welt steht bereits auf der Liste!");
				return true;
			}
			
			Main.getCfg().addWorld(args[1]);
			sender.sendMessage("§7Die Welt §e"+args[1]+" §7wurde hinzugefügt.");
		} else if(args[0].equalsIgnoreCase("remove")) {
			if(!Main.getCfg().hasWorld(args[1])) {
				sender.sendMessage("§cDiese Welt steht nicht auf der Liste!");
				return true;
			}
			
			Main.getCfg().removeWorld(args[1]);
			sender.sendMessage("§7Die Welt §e"+args[1]+" §7wurde entfernt.");
		} else {
			sender.sendMessage("§c/craftguard <add/remove> <world>");
			return true;
		}
		
		return true;
	}
	
	
	@EventHandler
	public void onDMG(EntityDamageEvent event) {
		if(!Main.getCfg().hasWorld(event.getEntity().getWorld().getName())) return;
		
		if(!(event.getEntity() instanceof Player)) return;
		
		// Cancelling alone stops the hit; zeroing the damage as well leaves zero for any later
		// handler that reads it.
		if(event.getCause() == EntityDamageEvent.DamageCause.FALL) {
			event.setCancelled(true);
			event.setDamage(0.0);
		}
	}
	
	@EventHandler
	public void onEDMG(EntityDamageByEntityEvent event) {
		if(!Main.getCfg().hasWorld(event.getEntity().getWorld().getName())) return;
		
		// && binds tighter than ||, so this reads as (player or player-shot projectile) and victim
		// is a player; a player hitting a mob is not cancelled.
		if((event.getDamager() instanceof Player || event.getDamager() instanceof Projectile && ((Projectile) event.getDamager()).getShooter() instanceof Player) && event.getEntity() instanceof Player) {
			event.setCancelled(true);
			event.setDamage(0.0);
			return;
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent event) {
		if(!Main.getCfg().hasWorld(event.getPlayer().getWorld().getName())) return;
		
		// Admins bypass the block; everyone else is cancelled.
		if(event.getPlayer().hasPermission("craftguard.admin")) return;
		
		event.setCancelled(true);
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent event) {
		if(!Main.getCfg().hasWorld(event.getPlayer().getWorld().getName())) return;
		
		if(event.getPlayer().hasPermission("craftguard.admin")) return;
		
		event.setCancelled(true);
	}
	
}

// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private Player damager;

	public EntityDamageByEntityEvent(Player damager, Player entity) {
		super(entity, DamageCause.ENTITY_ATTACK);
		this.damager = damager;
	}

	public Player getDamager() {
		return damager;
	}
}

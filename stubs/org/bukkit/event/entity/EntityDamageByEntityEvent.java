// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private Object damager;

	public EntityDamageByEntityEvent(Object damager, Player entity) {
		super(entity, DamageCause.ENTITY_ATTACK);
		this.damager = damager;
	}

	public Object getDamager() {
		return damager;
	}
}

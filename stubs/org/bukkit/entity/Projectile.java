// Stand-in.
package org.bukkit.entity;

public interface Projectile {
	Object getShooter();
}

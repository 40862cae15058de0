// Stand-in for Minecraft 1.18.2's LargeFireball (stubs/, not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class LargeFireball extends Fireball {
	/**
	 * The power is only stored here; this fireball never hits anything or explodes, unlike the
	 * game's.
	 */
	private final int explosionPower;

	public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int explosionPower) {
		super(EntityType.FIREBALL, shooter, dx, dy, dz, level);
		this.explosionPower = explosionPower;
	}

	public int getExplosionPower() { return explosionPower; }

	@Override public String toString() { return super.toString() + " power " + explosionPower; }
}

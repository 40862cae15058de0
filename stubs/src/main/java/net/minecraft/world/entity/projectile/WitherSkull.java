// Stand-in for Minecraft 1.18.2's WitherSkull (stubs/, not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class WitherSkull extends Projectile {
	/**
	 * A plain field here; the game keeps this flag in synced entity data.
	 */
	private boolean dangerous;

	public WitherSkull(Level level, LivingEntity shooter, double dx, double dy, double dz) {
		super(EntityType.WITHER_SKULL, shooter, dx, dy, dz, level);
	}

	public void m_37629_(boolean d) { dangerous = d; } // setDangerous
	public boolean isDangerous() { return dangerous; }

	@Override public String toString() { return super.toString() + (dangerous ? " dangerous" : ""); }
}

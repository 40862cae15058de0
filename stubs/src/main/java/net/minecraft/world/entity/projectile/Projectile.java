// Stand-in for Minecraft 1.18.2's Projectile (stubs/, not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
		super(type, level);
		m_5602_(shooter);
		// dx, dy and dz go unused here; the game's fireballs aim with them.
		m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
	}

	public void m_5602_(Entity e) { owner = e; } // setOwner
	public Entity getOwner() { return owner; }
}

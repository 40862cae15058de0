// Stand-in for Minecraft 1.18.2's Projectile (stubs/, not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;
	private Vec3 power = new Vec3(0, 0, 0);

	protected Projectile(EntityType<? extends Projectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
		super(type, level);
		m_5602_(shooter);
		m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
		power = new Vec3(dx, dy, dz);
	}

	public void m_5602_(Entity e) { owner = e; } // setOwner
	public Entity getOwner() { return owner; }
	public Vec3 getPower() { return power; }
}

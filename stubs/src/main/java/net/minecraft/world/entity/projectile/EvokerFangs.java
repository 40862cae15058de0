// Stand-in for Minecraft 1.18.2's EvokerFangs (stubs/, not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class EvokerFangs extends Entity {
	private final int warmupDelay;
	private final LivingEntity owner;

	public EvokerFangs(Level level, double x, double y, double z, float yRot, int warmupDelay, LivingEntity owner) {
		super(EntityType.f_20569_, level);
		m_6034_(x, y, z);
		m_146922_(yRot);
		// The delay is only stored here; these fangs never count down or bite, unlike the game's.
		this.warmupDelay = warmupDelay;
		this.owner = owner;
	}

	public int getWarmupDelay() { return warmupDelay; }
	public LivingEntity getOwner() { return owner; }
}

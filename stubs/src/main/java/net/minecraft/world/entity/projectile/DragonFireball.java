// Stand-in for Minecraft 1.18.2's DragonFireball (stubs/, not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class DragonFireball extends Projectile {
	public DragonFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
		super(EntityType.DRAGON_FIREBALL, shooter, dx, dy, dz, level);
	}
}

// Stand-in for Minecraft 1.18.2's SkeletonHorse (stubs/, not the real game).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SkeletonHorse extends AbstractHorse {
	public SkeletonHorse(EntityType<? extends SkeletonHorse> type, Level level) { super(type, level); }

	@Override public boolean m_21222_() { return true; }
}

// Stand-in for Minecraft 1.18.2's Stray (stubs/, not the real game).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Stray extends LivingEntity {
	public Stray(EntityType<? extends Stray> type, Level level) { super(type, level); }

	@Override public boolean m_21222_() { return true; }
}

// Stand-in for Minecraft 1.18.2's Vex (stubs/, not the real game).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Vex extends LivingEntity {
	public Vex(EntityType<? extends Vex> type, Level level) { super(type, level); }
}

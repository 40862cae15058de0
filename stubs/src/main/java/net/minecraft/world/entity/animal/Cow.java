// Stand-in for Minecraft 1.18.2's Cow (stubs/, not the real game).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Cow extends LivingEntity {
	public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }
}

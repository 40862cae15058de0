// Stand-in for Minecraft 1.18.2's MobEffect (stubs/, not the real game).
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
	private final MobEffectCategory category;

	protected MobEffect(MobEffectCategory category, int color) { this.category = category; }

	/**
	 * Empty here, where Minecraft's base method holds per-tick work such as regeneration and
	 * poison.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {} // applyEffectTick

	public void m_19461_(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) { m_6742_(entity, amplifier); } // applyInstantenousEffect

	public boolean m_6584_(int duration, int amplifier) { return false; } // isDurationEffectTick

	public boolean m_8093_() { return false; } // isInstantenous


	public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; } // isBeneficial

	@Override public String toString() { return String.valueOf(getRegistryName()); }
}

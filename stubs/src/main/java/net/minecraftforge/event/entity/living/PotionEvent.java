// Stand-in for Forge 40's PotionEvent (stubs/, not the real Forge).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class PotionEvent extends Event {
	private final LivingEntity entity;
	private final MobEffectInstance effect;

	public PotionEvent(LivingEntity entity, MobEffectInstance effect) { this.entity = entity; this.effect = effect; }

	public LivingEntity getEntityLiving() { return entity; }

	public MobEffectInstance getPotionEffect() { return effect; }

	public static class PotionExpiryEvent extends PotionEvent { // Posted when an effect runs out, before it is removed.
		public PotionExpiryEvent(LivingEntity entity, MobEffectInstance effect) { super(entity, effect); }
	}
}

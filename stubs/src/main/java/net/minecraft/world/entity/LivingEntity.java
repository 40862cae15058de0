// Stand-in for Minecraft 1.18.2's LivingEntity (stubs/, not the real game).
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class LivingEntity extends Entity {
	private float health = 20, maxHealth = 20;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
	private final Random random = new Random();
	private DamageSource lastDamage;

	protected LivingEntity(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }

	public float m_21223_() { return health; } // getHealth
	public float m_21233_() { return maxHealth; } // getMaxHealth
	public void m_21153_(float h) { health = Math.max(0, Math.min(h, maxHealth)); } // setHealth
	public void setMaxHealth(float h) { maxHealth = h; health = Math.min(health, h); }

	public boolean m_6469_(DamageSource source, float amount) { // hurt: lowers health; a mob at 0 is gone.
		if (!m_6084_()) return false;
		lastDamage = source;
		m_21153_(health - amount);
		// Removes a mob the moment its health reaches 0, while Minecraft runs its death handling
		// and keeps the body for a death animation first.
		if (health <= 0 && !(this instanceof Player)) m_146870_();
		return true;
	}

	public DamageSource lastDamage() { return lastDamage; } // The source of the last hurt (stand-in).

	public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); } // heal: up to the max

	@Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

	public boolean m_7292_(MobEffectInstance i) { // addEffect: keeps the stronger, or the same one for longer
		MobEffectInstance old = effects.get(i.m_19544_());
		if (old == null) effects.put(i.m_19544_(), i);
		return old == null || old.update(i);
	}

	public boolean m_21023_(MobEffect e) { return effects.containsKey(e); } // hasEffect
	public boolean m_21195_(MobEffect e) { return effects.remove(e) != null; } // removeEffect
	public Map<MobEffect, MobEffectInstance> m_21221_() { return effects; } // getActiveEffectsMap

	/** Air: down by one a tick while the block at the eyes is water, else back up by 4 (drowning is not modelled). */
	public void tickAir() { m_20301_(f_19853_.m_8055_(m_146901_()).m_60734_() == Blocks.f_49990_ ? m_20146_() - 1 : Math.min(m_20146_() + 4, m_6062_())); }

	public void tickEffects() {
		for (MobEffectInstance i : new ArrayList<>(effects.values())) {
			MobEffect e = i.m_19544_();
			if (effects.get(e) != i) continue;
			if (e.m_6584_(i.m_19557_(), i.m_19564_())) e.m_6742_(this, i.m_19564_());
			if (!i.countDown()) {
				MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionExpiryEvent(this, i));
				effects.remove(e, i);
			}
		}
	}

	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; } // getItemInHand
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; } // setItemInHand
	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; } // getUsedItemHand
	public Random m_21187_() { return random; } // getRandom
	public boolean m_21222_() { return false; } // isInvertedHealAndHarm: true for the undead

	/**
	 * Exposes only the two hand slots; Forge's LivingEntity handler also covers the four armor
	 * slots.
	 */
	@Override public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? handler(new Container() {
			@Override public int m_6643_() { return 2; }
			@Override public ItemStack m_8020_(int s) { return m_21120_(InteractionHand.values()[s]); }
			@Override public void m_6836_(int s, ItemStack st) { m_21008_(InteractionHand.values()[s], st); }
		}) : super.getCapability(cap);
	}

	@SuppressWarnings("unchecked")
	protected static <T> LazyOptional<T> handler(Container c) { return LazyOptional.of(() -> (T) new InvWrapper(c)); }

	@Override public String toString() { return super.toString() + String.format(" health %.1f/%.1f", health, maxHealth)
			+ (m_21120_(InteractionHand.MAIN_HAND).m_41619_() ? "" : " holding " + m_21120_(InteractionHand.MAIN_HAND)) + (effects.isEmpty() ? "" : " " + effects.values()); }
}

/*
 * Harmful effect that lowers an entity's maximum charge below the configured starting value,
 * recomputing it from the amplifier on each call.
 */
package misatra.enchantable_staffs.effect;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ChargeBreakdown extends MobEffect {
    public ChargeBreakdown() {
        super(MobEffectCategory.HARMFUL, 0x3FA8B3);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int pAmplifier) {
        // With a starting maximum of 1000 and amplifier 0 this gives 1000 / 2 * 1.5 = 750. Higher
        // amplifiers divide by more, and the result is truncated to int.
        StaffUtils.setMaxCharge(livingEntity, (int)(((StaffConfig.chargeMaxStarting.get() / (pAmplifier + 2)) * 1.5)));
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}

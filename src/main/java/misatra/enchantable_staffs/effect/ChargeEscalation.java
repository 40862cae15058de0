/*
 * Beneficial effect that raises an entity's maximum charge to a multiple of the configured
 * starting value, but only while the breakdown effect is absent.
 */
package misatra.enchantable_staffs.effect;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ChargeEscalation extends MobEffect {
    public ChargeEscalation() {
        super(MobEffectCategory.BENEFICIAL, 0x3DEDFF);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int pAmplifier) {
        // Breakdown takes precedence: while it is present this effect writes nothing, so the lower
        // maximum set by breakdown is not overwritten.
        if (!livingEntity.m_21023_(StaffEffects.CHARGE_BREAKDOWN.get())) {
            // Amplifier 0 doubles the starting maximum and amplifier 1 triples it, so 1000 becomes
            // 2000 or 3000.
            StaffUtils.setMaxCharge(livingEntity, StaffConfig.chargeMaxStarting.get() * (pAmplifier + 2));
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}

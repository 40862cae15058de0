/*
 * Effect that adds a burst of charge to an entity all at once. It then applies charge sickness for
 * 600 ticks at the same amplifier, so later insertions add nothing until the sickness has ended.
 */
package misatra.enchantable_staffs.effect;

import misatra.enchantable_staffs.StaffUtils;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class ChargeInsertion extends MobEffect {
    public ChargeInsertion() {
        super(MobEffectCategory.BENEFICIAL, 0x3DEDFF);
    }

    @Override
    public void m_19461_(@Nullable Entity pSource, @Nullable Entity pIndirectSource, LivingEntity livingEntity, int pAmplifier, double pHealth) {
        if (!livingEntity.m_21023_(StaffEffects.CHARGE_SICKNESS.get())) {
            // Adds 250 times (amplifier + 1), clamped to the range 0 to the maximum charge. For
            // example, charge 900, maximum 1000 and amplifier 1 give 900 + 500 = 1400, which is
            // clamped to 1000.
            StaffUtils.setCharge(livingEntity, Mth.m_14045_(StaffUtils.getCharge(livingEntity) + (250 * (pAmplifier + 1)), 0, StaffUtils.getMaxCharge(livingEntity)));
            livingEntity.m_7292_(new MobEffectInstance(StaffEffects.CHARGE_SICKNESS.get(), 600, pAmplifier));
        }

    }

    @Override
    public boolean m_8093_() {
        return true;
    }
}

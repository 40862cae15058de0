/*
 * Beneficial effect that restores air while the entity is in water and deals 1 damage otherwise.
 * It fires at an interval that shortens as the amplifier rises.
 */
package misatra.enchantable_staffs.effect;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;

public class GillsEffect extends MobEffect {
    public GillsEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x000000);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int pAmplifier) {
        // The block is sampled at the entity's x and z, with m_20188_ as the height, and only an
        // exact match with Blocks.f_49990_ counts.
        if (livingEntity.m_183503_().m_8055_(new BlockPos(livingEntity.m_20185_(), livingEntity.m_20188_(), livingEntity.m_20189_())).m_60734_() == Blocks.f_49990_) {
            // Restores 30 air per application when in water, up to the most the entity can hold.
            livingEntity.m_20301_(Math.min(livingEntity.m_20146_() + 30, livingEntity.m_6062_()));
        } else {
            livingEntity.m_6469_(DamageSource.f_19324_, 1.0f);
        }
    }

    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Each amplifier step halves the interval through an integer shift: 0 gives 50, 1 gives
        // 25, 2 gives 12, 5 gives 1, and 6 drops to 0.
        int interval = 50 >> pAmplifier;
        // An interval of 0 would make the modulo throw, so from that point the effect fires on
        // every call.
        if (interval > 0) {
            return pDuration % interval == 0;
        } else {
            return true;
        }
    }
}

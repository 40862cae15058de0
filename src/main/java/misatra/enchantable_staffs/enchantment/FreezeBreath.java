/*
 * Water staff spell: casting it gives the caster the GILLS effect for 600 ticks, then shows a
 * particle cloud and plays a sound. A cast is refused before any charge is spent if the caster
 * already has the effect. Config entries decide whether the spell exists and what it costs, and
 * the same existence check gates both general and enchanting-table application to Staff items.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class FreezeBreath extends Enchantment implements IStaffEnchantment {
    public FreezeBreath() {
        super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.ICE};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.freezeBreathExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.freezeBreathChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        if (StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }
        List<LivingEntity> entities = StaffUtils.getEntitiesInBreathLine(level, player, 8.0D, ParticleTypes.f_123810_);
        for(LivingEntity entity : entities) {
            if(entity != player) {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 30));
            }
        }
        level.m_5594_(null, player.m_146901_(), SoundEvents.f_12334_, SoundSource.PLAYERS, 100F, 1F);
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        return 10;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 40;
    }

    @Override
    protected boolean m_5975_(Enchantment ench) {
        return super.m_5975_(ench) &&
                (ench == Enchantments.f_44962_ || ench == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return this.m_6081_(stack);
    }
}

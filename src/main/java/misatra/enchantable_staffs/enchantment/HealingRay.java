/*
 * Defines a PURE-element staff enchantment. On use it charges the staff through StaffUtils, then
 * calls m_5634_(4f) and adds a 200-tick effect on each living entity other than the caster found
 * along a line of reach 12.0. It then plays a sound and reports success. Whether it exists and
 * what it costs are read from StaffConfig on each call, so config changes apply without rebuilding
 * the enchantment.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import java.util.List;

import net.minecraft.core.BlockPos;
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

public class HealingRay extends Enchantment implements IStaffEnchantment
{
    public HealingRay()
    {
        super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }


    @Override
    public EElement[] getElements()
    {
        return new EElement[]{EElement.PURE};
    }

    @Override
    public boolean doesExist()
    {
        return StaffConfig.healingRayExists.get();
    }

    @Override
    public int getChargeCost()
    {
        return StaffConfig.healingRayChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player)
    {
        // When invokeStaffCosts returns true, use stops with PASS before any entity is touched or
        // any sound is played.
        if(StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) return new InteractionResultHolder<>(InteractionResult.PASS, stack);

        // Gathers the living entities along a 12.0 line from the player, passing the particle type
        // to the helper.
        List<LivingEntity> entities = StaffUtils.getEntitiesInBreathLine(level, player, 12.0D, ParticleTypes.f_123748_);

        for(LivingEntity entity : entities)
        {
            // Heal every entity in the line except the caster
            if(entity != player)
            {
                entity.m_5634_(4f);
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200));
            }
        }

        // A null player argument means no player is excluded from hearing the sound, which is
        // placed at the caster's block position.
        level.m_5594_(null, new BlockPos(player.m_146892_()), SoundEvents.f_11785_, SoundSource.PLAYERS, 100F, 1.0F);

        // Returns SUCCESS even when the line held no other entity.
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    /*
     * Characteristics
     */

    public int m_44702_()
    {
        return 1;
    }

    public int m_6586_()
    {
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment otherEnchantment)
    {
        // Returns true only when the base check passes and the other enchantment is one of these
        // two.
        return super.m_5975_(otherEnchantment)
                && (otherEnchantment == Enchantments.f_44962_ || otherEnchantment == Enchantments.f_44986_);
    }


    @Override
    public int m_6183_(int level)
    {
        // Both bounds are constant and ignore the level argument.
        return 10;
    }

    @Override
    public int m_6175_(int level)
    {
        return 50;
    }

    public boolean m_6081_(ItemStack stack)
    {
        // Applies only to Staff items, and only while the config flag is on.
        return stack.m_41720_() instanceof Staff && this.doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // The enchanting table uses the same check, so a disabled enchantment can't be rolled
        // there either.
        return this.m_6081_(stack);
    }


}

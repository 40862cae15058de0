/*
 * Staff enchantment that spends charge to heal each wounded living entity near the player by 4
 * health, with particles and a sound at each one. onUse checks the charge first, then heals, and
 * only then pays through StaffUtils.invokeStaffCosts. The enchanting hooks allow it only on Staff
 * items while its config switch is on.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class AreaHeal extends Enchantment implements IStaffEnchantment {

    public AreaHeal() {
        super(Enchantment.Rarity.RARE, StaffCategory.get(), new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[] {EElement.PURE};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.areaHealExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.areaHealChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        // This early exit means a player without enough charge heals nothing and pays nothing.
        if (StaffUtils.getCharge(player) < getChargeCost()) {return new InteractionResultHolder<>(InteractionResult.PASS, stack);}

        // The caster is a LivingEntity standing inside its own box, so it can be healed as well.
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, StaffUtils.createBoundingBox(player.m_142538_(), 15D));
        boolean success = false;
        for (LivingEntity entity : entities) {
            // Entities already at full health are skipped and do not count toward success.
            if (entity.m_21223_() < entity.m_21233_()) {
                entity.m_5634_(4.0F);
                StaffUtils.spawnParticleCloud(ParticleTypes.f_123748_, entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), level);
                level.m_5594_(null, entity.m_146901_(), SoundEvents.f_11785_, SoundSource.PLAYERS, 100, 1);
                success = true;
            }
        }

        // Costs apply only when at least one entity was healed, so a cast that finds no wounded
        // target is free. A true return from invokeStaffCosts yields PASS instead of SUCCESS.
        if (success) {
            if (StaffUtils.invokeStaffCosts(player, stack, getChargeCost(), level)) {return new InteractionResultHolder<>(InteractionResult.PASS, stack);}

            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        }

        return new InteractionResultHolder<>(InteractionResult.PASS, stack);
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
        return 50;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Only the two listed Enchantments constants pass, and only when the base check also
        // agrees.
        return super.m_5975_(enchantment) && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Both conditions are needed, so turning the areaHealExists switch off stops the
        // enchantment from being applied to any staff.
        return (stack.m_41720_() instanceof Staff && doesExist());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Delegates so that the enchanting table uses the same Staff and config test.
        return m_6081_(stack);
    }
}

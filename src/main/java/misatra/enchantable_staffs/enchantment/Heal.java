/*
 * Pure-element staff spell that restores to the caster twice the value EnchantmentHelper.m_44843_
 * reports for HEAL on the used stack. Like GreaterHeal, it checks charge first, acts only when
 * m_21223_ is below m_21233_, and pays before healing. Unlike the other spells here, it has a
 * maximum of 2 from m_6586_, and its two cost methods grow with level. Config entries set whether
 * the spell exists and what it costs.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class Heal extends Enchantment implements IStaffEnchantment {
    public Heal() {
        // Rarity COMMON, the staff category, and both hand slots.
        super(Rarity.COMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.PURE};
    }

    @Override
    public boolean doesExist() {
        // Read from config on each call rather than cached.
        return StaffConfig.healExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.healChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        // A cast without enough charge is stopped before anything else is checked.
        if (StaffUtils.getCharge(player) < this.getChargeCost()) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }
        // If the comparison fails, the method ends in PASS with no charge spent.
        if (player.m_21223_() < player.m_21233_()) {
            if (StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) {
                return new InteractionResultHolder<>(InteractionResult.PASS, stack);
            }
            // The amount scales with the level value: a value of 1 gives 2.0 and a value of 2
            // gives 4.0. A value of 0 would restore nothing after charge was already paid.
            player.m_5634_(EnchantmentHelper.m_44843_(StaffEnchantments.HEAL.get(), stack) * 2);
            StaffUtils.spawnParticleCloud(ParticleTypes.f_123748_, player.m_20185_(), player.m_20188_(), player.m_20189_(), level);
            level.m_5594_(null, player.m_146901_(), SoundEvents.f_11785_, SoundSource.PLAYERS, 100F, 1F);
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
        // 2, while m_44702_ returns 1, so levels 1 and 2 are possible.
        return 2;
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 10 and level 2 gives 20, adding 10 per level above the first.
        return 10 + 10 * (level - 1);
    }

    @Override
    public int m_6175_(int level) {
        // 50 more than m_6183_: 60 at level 1 and 70 at level 2.
        return this.m_6183_(level) + 50;
    }

    @Override
    protected boolean m_5975_(Enchantment ench) {
        // Both the superclass check and one of the two listed Enchantments constants are required.
        return super.m_5975_(ench) &&
                (ench == Enchantments.f_44962_ || ench == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Only Staff items qualify, and only while the spell is enabled in config.
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Shares m_6081_'s rule.
        return this.m_6081_(stack);
    }
}

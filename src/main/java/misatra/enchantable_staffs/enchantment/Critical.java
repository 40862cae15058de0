/*
 * Staff enchantment that spends charge to give the player the CRITICAL effect for 600 ticks, with
 * a higher enchantment level giving a higher amplifier. onUse refuses while the effect is already
 * active, pays through StaffUtils.invokeStaffCosts, then applies the effect and calls
 * StaffUtils.invokeCriticalVisuals. Unlike the other staff enchantments, its numeric hooks scale
 * with level.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.effect.StaffEffects;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class Critical extends Enchantment implements IStaffEnchantment {

    public Critical() {
        super(Enchantment.Rarity.VERY_RARE, StaffCategory.get(), new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[] {EElement.NONE};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.criticalExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.criticalChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        // This check runs before paying, so a recast during an active effect costs nothing and
        // does not refresh the duration.
        if (player.m_21023_(StaffEffects.CRITICAL.get())) {return new InteractionResultHolder<>(InteractionResult.PASS, stack);}

        // A true return from invokeStaffCosts means the effect is not granted and the use passes.
        if (StaffUtils.invokeStaffCosts(player, stack, getChargeCost(), level)) {return new InteractionResultHolder<>(InteractionResult.PASS, stack);}

        // The amplifier is one less than the value EnchantmentHelper.m_44843_ returns for this
        // enchantment on the stack, so 3 yields amplifier 2. At 20 ticks per second, 600 ticks is
        // 30 seconds.
        player.m_7292_(new MobEffectInstance(StaffEffects.CRITICAL.get(), 600, EnchantmentHelper.m_44843_(StaffEnchantments.CRITICAL.get(), stack) - 1));
        StaffUtils.invokeCriticalVisuals(player);

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        // Returns 4 here, where AreaHeal, CreateLava and CreateWater return 1.
        return 4;
    }

    @Override
    public int m_6183_(int level) {
        // Grows by 10 per level: level 1 gives 10 and level 4 gives 40.
        return 10 + 10 * (level - 1);
    }

    @Override
    public int m_6175_(int level) {
        // Always 50 above the value m_6183_ returns, so level 2 gives 20 + 50 = 70.
        return m_6183_(level) + 50;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        return super.m_5975_(enchantment) && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Requires a Staff item and the criticalExists config switch, the same rule as the other
        // staff enchantments.
        return (stack.m_41720_() instanceof Staff && doesExist());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return m_6081_(stack);
    }

}

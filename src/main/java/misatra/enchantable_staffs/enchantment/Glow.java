/*
 * Pure-element staff spell that gives every living entity found near the caster a 200-tick effect.
 * It first checks that the caster has enough charge, then searches a box around the caster. Charge
 * is paid, and particles and sound are played, only when at least one entity was found. Config
 * entries decide whether the spell exists and what it costs, and the same existence check gates
 * both general and enchanting-table application to Staff items.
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

public class Glow extends Enchantment implements IStaffEnchantment {

    public Glow() {
        // Unlike the UNCOMMON spells, this one uses Rarity COMMON; it works from either hand.
        super(Rarity.COMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.PURE};
    }

    @Override
    public boolean doesExist() {
        // Read from config on each call rather than cached.
        return StaffConfig.glowExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.glowChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        // This check is made before the entity search, so a caster without enough charge causes no
        // effects at all.
        if (StaffUtils.getCharge(player) < this.getChargeCost()) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }
        // The box is built around the caster's m_142538_ position with size 30, in the units
        // createBoundingBox uses.
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, StaffUtils.createBoundingBox(player.m_142538_(), 30));
        boolean success = false;
        // No entity is skipped here, unlike in FreezeBreath, so the caster is affected too if the
        // query returns them.
        for (LivingEntity entity : entities) {
            // 200 ticks is 10 seconds at 20 ticks per second.
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200));
            success = true;
        }
        // If the list was empty, the method falls through to PASS and no charge is spent.
        if (success) {
            // Payment happens only after the effects have been applied; a true result still
            // returns PASS.
            if (StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) {
                return new InteractionResultHolder<>(InteractionResult.PASS, stack);
            }
            StaffUtils.spawnParticleCloud(ParticleTypes.f_123747_, player.m_20185_(), player.m_20188_(), player.m_20189_(), level);
            level.m_5594_(null, player.m_146901_(), SoundEvents.f_11934_, SoundSource.PLAYERS, 100F, 1F);
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        }
        return new InteractionResultHolder<>(InteractionResult.PASS, stack);
    }

    @Override
    public int m_44702_() {
        // Returns the constant 1.
        return 1;
    }

    @Override
    public int m_6586_() {
        // Also returns 1.
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        // 10 for every level.
        return 10;
    }

    @Override
    public int m_6175_(int level) {
        // 10 + 40 = 50.
        return this.m_6183_(level) + 40;
    }

    @Override
    protected boolean m_5975_(Enchantment ench) {
        // Needs the superclass check to pass and the argument to be one of the two listed
        // Enchantments constants.
        return super.m_5975_(ench) &&
                (ench == Enchantments.f_44962_ || ench == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Rejects non-Staff items and rejects every item while the spell is disabled in config.
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Delegates so that the table rule and m_6081_ stay identical.
        return this.m_6081_(stack);
    }
}

package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.effect.StaffEffects;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class Gills extends Enchantment implements IStaffEnchantment {
    public Gills() {
        // Rarity UNCOMMON, the staff category, and both hand slots.
        super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.WATER};
    }

    @Override
    public boolean doesExist() {
        // Read from config on each call rather than cached, so application checks follow the
        // current setting.
        return StaffConfig.gillsExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.gillsChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        // Refusing while the effect is still active keeps a cast from spending charge just to
        // restart the 600-tick timer.
        if(player.m_21023_(StaffEffects.GILLS.get()))
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        // A true result from invokeStaffCosts ends the cast with PASS before the effect is
        // applied.
        if (StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }
        // 600 ticks is 30 seconds at the usual 20 ticks per second; no amplifier is given.
        player.m_7292_(new MobEffectInstance(StaffEffects.GILLS.get(), 600));
        // The cloud is spawned at the caster's m_20185_, m_20188_ and m_20189_ coordinates.
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123795_, player.m_20185_(), player.m_20188_(), player.m_20189_(), level);
        level.m_5594_(null, player.m_146901_(), SoundEvents.f_11775_, SoundSource.PLAYERS, 100F, 1F);
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    @Override
    public int m_44702_() {
        // Returns the constant 1, whatever the stack.
        return 1;
    }

    @Override
    public int m_6586_() {
        // Also returns 1, matching m_44702_.
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        // The same value, 10, is returned for every level.
        return 10;
    }

    @Override
    public int m_6175_(int level) {
        // Always 10 + 40 = 50.
        return this.m_6183_(level) + 40;
    }

    @Override
    protected boolean m_5975_(Enchantment ench) {
        // Both the superclass check and a match with one of the two listed Enchantments constants
        // are needed.
        return super.m_5975_(ench) &&
                (ench == Enchantments.f_44962_ || ench == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Only Staff items qualify, and only while the config entry enables the spell.
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Uses the same rule as m_6081_, so the two cannot drift apart.
        return this.m_6081_(stack);
    }
}

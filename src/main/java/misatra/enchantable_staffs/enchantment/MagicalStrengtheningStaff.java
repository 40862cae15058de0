/*
 * Defines a staff enchantment that, on use, puts MAGICAL_STRENGTHENING_WEAPON on the melee weapon
 * held in the off hand, at the level this enchantment has on the staff. onUse first checks the
 * weapon, then pays the staff cost through StaffUtils.invokeStaffCosts. After that it applies the
 * enchantment and calls StaffUtils.setMagicalStrengtheningTime with 600 for the player. It pairs
 * with MagicalStrengtheningWeapon, which uses the same level numbers and is kept off the
 * enchanting table.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class MagicalStrengtheningStaff extends Enchantment implements IStaffEnchantment {

    public MagicalStrengtheningStaff() {
        super(Rarity.RARE, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.NONE};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.magicalStrengtheningExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.magicalStrengtheningChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack staff, Level world, Player player) {
        ItemStack weapon = player.m_21120_(InteractionHand.OFF_HAND);

        // These checks run before the cost, so no charge is spent when the off-hand item already
        // carries the weapon enchantment or fails StaffUtils.isMeleeWeapon. A weapon that already
        // has the enchantment is left unchanged.
        if (EnchantmentHelper.m_44831_(weapon).containsKey(StaffEnchantments.MAGICAL_STRENGTHENING_WEAPON.get()) || !StaffUtils.isMeleeWeapon(weapon)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, staff);
        }

        if (StaffUtils.invokeStaffCosts(player, staff, getChargeCost(), world)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, staff);
        }

        // The level is read from the staff stack passed in, so a level 3 staff gives a level 3
        // weapon enchantment.
        int damageEnchantLevel = EnchantmentHelper.m_44843_(StaffEnchantments.MAGICAL_STRENGTHENING_STAFF.get(), staff);

        weapon.m_41663_(StaffEnchantments.MAGICAL_STRENGTHENING_WEAPON.get(), damageEnchantLevel);
        StaffUtils.setMagicalStrengtheningTime(player, 600);

        StaffUtils.spawnParticleCloud(ParticleTypes.f_123809_, player.m_20185_(), player.m_20188_(), player.m_20189_(), world);
        // The sound is played at the player's position with 100.0F and 1.0F, and no player is
        // excluded.
        world.m_5594_(null, player.m_146901_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 100.0F, 1.0F);

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, staff);
    }

    /**
     * m_44702_ returns 1 and m_6586_ returns 4. The formula below counts ench_level from 1.
     */
    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public int m_6183_(int ench_level) {
        // Steps by 10 from a base of 10: level 1 gives 10 and level 4 gives 40. m_6175_ adds 50 to
        // this, so level 4 gives 90.
        return 10 + 10 * (ench_level - 1);
    }

    @Override
    public int m_6175_(int ench_level) {
        return this.m_6183_(ench_level) + 50;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Accepts another enchantment only when the parent check passes and it is one of the two
        // listed Enchantments constants.
        return super.m_5975_(enchantment) && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    // Indicates which Items the Enchantment can be applied to
    @Override
    public boolean m_6081_(ItemStack stack) {
        return (stack.m_41720_() instanceof Staff && doesExist());
    }

    // Indicates if the Enchantment can be applied at the Enchantment Table
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return this.m_6081_(stack);
    }
}

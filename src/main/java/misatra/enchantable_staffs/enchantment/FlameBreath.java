/*
 * Makes a staff breathe fire in a line up to 8 blocks long. Once StaffUtils.invokeStaffCosts
 * allows the cast, StaffUtils.getEntitiesInBreathLine returns the living entities along that line
 * and is given the flame particle type to show. Each entity other than the caster gets m_20254_
 * called with 5, and then a sound plays. No direct damage is dealt and no effects are added. The
 * enable flag and charge cost come from StaffConfig on every call.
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

public class FlameBreath extends Enchantment implements IStaffEnchantment
{
    // slots are mainhand and offhand

    public FlameBreath()
    {
        super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements()
    {
        return new EElement[] {EElement.FIRE};
    }

    @Override
    public boolean doesExist() { return StaffConfig.flameBreathExists.get(); }

    @Override
    public int getChargeCost() { return StaffConfig.flameBreathChargeCost.get(); }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player)
    {
        // A true return refuses the cast with PASS before any entity is touched.
        if(StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        // The reach here is 8.0 blocks; a cast that finds nobody still pays and returns SUCCESS.
        List<LivingEntity> entities = StaffUtils.getEntitiesInBreathLine(level, player, 8.0d, ParticleTypes.f_123744_);
        for(LivingEntity living : entities)
        {
            // The caster is filtered out so the breath never affects its own user.
            if(living != player) living.m_20254_(5);
        }
        level.m_5594_(null, player.m_146901_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 100f, 1.0f);
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    /*
     * Returns minimum level for the enchantment.
     */
    @Override
    public int m_44702_()
    {
        return 1;
    }

    /*
     * Returns maximum level for the enchantment.
     */
    @Override
    public int m_6586_()
    {
        return 1;
    }

    /*
     * Returns the minimum cost form an enchanting table.
     */
    @Override
    public int m_6183_(int level)
    {
        // Fixed table costs of 10 to 50 at the only level this enchantment has.
        return 10;
    }

    /*
     * Returns the maximum cost from an enchanting table.
     */
    @Override
    public int m_6175_(int level)
    {
        return 50;
    }

    /*
     * Returns TRUE if the enchantment is compatible with this one, FALSE otherwise.
     */
    @Override
    protected boolean m_5975_(Enchantment pEnch)
    {
        // Rejects every enchantment except the two named Enchantments constants, and accepts those
        // only if the superclass also agrees.
        return super.m_5975_(pEnch) && (pEnch == Enchantments.f_44962_ || pEnch == Enchantments.f_44986_);
    }

    /*
     * Returns TRUE if the enchantment can be applied onto the input itemstack, FALSE otherwise.
     */
    @Override
    public boolean m_6081_(ItemStack stack)
    {
        // Needs both a Staff item and the config flag, so a disabled spell also cannot be applied.
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Gives the enchanting table the same rule as other ways of applying the enchantment.
        return this.m_6081_(stack);
    }
}

package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import java.util.ArrayList;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

/**
 * Staff spell of the PURE element that removes the player's active effects which fail the check
 * below, and charges only when at least one was removed.
 */
public class CureIllness extends Enchantment implements IStaffEnchantment
{
    // slots are mainhand and offhand

    public CureIllness()
    {
        super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements()
    {
        return new EElement[] {EElement.PURE};
    }

    /**
     * Read from the config on every call and not cached here, so disabling it also blocks new
     * applications below.
     */
    @Override
    public boolean doesExist() { return StaffConfig.cureIllnessExists.get(); }

    @Override
    public int getChargeCost() { return StaffConfig.cureIllnessChargeCost.get(); }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player)
    {
        // A player below the cost stops here, so no effect is removed without enough charge.
        if(StaffUtils.getCharge(player) < this.getChargeCost()) return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        boolean success = false;
        // Iterate over a copy, since removing an effect modifies the active effects map.
        for(MobEffect effect : new ArrayList<>(player.m_21221_().keySet()))
        {
            // Don't remove beneficial effects.
            if(!effect.m_19486_())
            {
                player.m_21195_(effect);
                success = true;
            }
        }

        // If at least one harmful effect was removed, then the spell works.
        if(success)
        {
            StaffUtils.spawnParticleCloud(ParticleTypes.f_123815_, player.m_20185_(), player.m_20188_(), player.m_20189_(), level);
            level.m_5594_(null, player.m_146901_(), SoundEvents.f_11793_, SoundSource.PLAYERS, 100f, 1.0f);
            // Costs are taken only here, so a cast with nothing to remove uses no charge. A true
            // result from the cost call returns PASS.
            if(StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) return new InteractionResultHolder<>(InteractionResult.PASS, stack);
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        }
        return new InteractionResultHolder<>(InteractionResult.PASS, stack);
    }

    /*
     * Returns minimum level for the enchantment.
     */
    @Override
    public int m_44702_()
    {
        // The minimum and maximum are both 1, so this enchantment has a single level.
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
        // The cost window is fixed at 10 to 50 whatever the level.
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
        return super.m_5975_(pEnch) && (pEnch == Enchantments.f_44962_ || pEnch == Enchantments.f_44986_);
    }

    /*
     * Returns TRUE if the enchantment can be applied onto the input itemstack, FALSE otherwise.
     */
    @Override
    public boolean m_6081_(ItemStack stack)
    {
        // Only Staff items qualify, and only while the config says the spell exists.
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Table eligibility follows the same rule as the method above.
        return this.m_6081_(stack);
    }
}

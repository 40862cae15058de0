/*
 * Makes a staff breathe a line of dragon breath up to 12 blocks long. After
 * StaffUtils.invokeStaffCosts allows the cast, StaffUtils.getEntitiesInBreathLine supplies the
 * living entities along the line, and is also given the particle type to show. Each entity other
 * than the caster takes 5 damage and two 100-tick effects, and then a sound plays. A cast that
 * reaches no entity still pays its cost and reports SUCCESS. The enable flag and charge cost are
 * read from StaffConfig on every call.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class DragonBreath extends Enchantment implements IStaffEnchantment
{
    // slots are mainhand and offhand

    public DragonBreath()
    {
        super(Rarity.RARE, StaffCategory.get(), new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements()
    {
        return new EElement[] {EElement.ENDER};
    }

    @Override
    public boolean doesExist() { return StaffConfig.dragonBreathExists.get(); }

    @Override
    public int getChargeCost() { return StaffConfig.dragonBreathChargeCost.get(); }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player)
    {
        // A true return refuses the cast with PASS, and no entities are searched or harmed.
        if(StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        List<LivingEntity> entities = StaffUtils.getEntitiesInBreathLine(level, player, 12.0d, ParticleTypes.f_123799_);
        for(LivingEntity living : entities)
        {
            // The caster is skipped in case the line search returns them, so the spell cannot hurt
            // its own user.
            if(living != player)
            {
                living.m_6469_(DamageSource.f_19323_, 5f);
                // 100 ticks is five seconds at the game's 20 ticks per second; amplifier 0 is the
                // effect's first level.
                living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
                living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
            }
        }
        level.m_5594_(null, player.m_146901_(), SoundEvents.f_11894_, SoundSource.PLAYERS, 100f, 1.0f);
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
        // Fixed costs: the table range is 10 to 50 at the single allowed level.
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
        // Passes only for the two named Enchantments constants, and only if the superclass check
        // also agrees.
        return super.m_5975_(pEnch) && (pEnch == Enchantments.f_44962_ || pEnch == Enchantments.f_44986_);
    }

    /*
     * Returns TRUE if the enchantment can be applied onto the input itemstack, FALSE otherwise.
     */
    @Override
    public boolean m_6081_(ItemStack stack)
    {
        // Requires a Staff item and the config flag, so switching the spell off in config also
        // stops it being applied.
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        return this.m_6081_(stack);
    }
}

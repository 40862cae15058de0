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
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Fireball extends Enchantment implements IStaffEnchantment
{
    // slots are mainhand and offhand

    public Fireball()
    {
        super(Rarity.COMMON, StaffCategory.get(), new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements()
    {
        return new EElement[] {EElement.FIRE};
    }

    @Override
    public boolean doesExist() { return StaffConfig.fireballExists.get(); }

    @Override
    public int getChargeCost() { return StaffConfig.fireballChargeCost.get(); }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player)
    {
        // Costs are paid before anything spawns. A true result returns PASS with no projectile.
        if(StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        int enchLevel = EnchantmentHelper.m_44843_(StaffEnchantments.FIREBALL.get(), stack);
        Vec3 direction = StaffUtils.getDirection(player);
        Vec3 pos = StaffUtils.getPosFromDirection(direction, player);

        // Fully qualified because this class is also named Fireball and hides the projectile type.
        // The enchantment level is the last constructor argument, so level 2 passes 2 where level
        // 1 passes 1.
        net.minecraft.world.entity.projectile.Fireball fireball = new LargeFireball(level, player, direction.m_7096_(), direction.m_7098_(), direction.m_7094_(), enchLevel);

        // Moves the projectile to the position derived from the look direction before it is added
        // to the level.
        fireball.m_146884_(pos);
        level.m_7967_(fireball);
        level.m_5594_(null, player.m_146901_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 100f, 1.0f);
        // Particles are offset by 0.5, 1.0 and 0.5 from the spawn position.
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123744_, pos.m_7096_() + 0.5, pos.m_7098_() + 1.0, pos.m_7094_() + 0.5, level);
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
        // Two levels: 1 and 2.
        return 2;
    }

    /*
     * Returns the minimum cost form an enchanting table.
     */
    @Override
    public int m_6183_(int level)
    {
        // Level 1 gives 10 and level 2 gives 20. The maximum adds 50, giving 60 and 70.
        return 10 + (10 * (level - 1));
    }

    /*
     * Returns the maximum cost from an enchanting table.
     */
    @Override
    public int m_6175_(int level)
    {
        return this.m_6183_(level) + 50;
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
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        return this.m_6081_(stack);
    }
}

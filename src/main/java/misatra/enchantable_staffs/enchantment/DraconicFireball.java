/*
 * Makes a staff shoot a dragon fireball along the caster's aim. onUse first lets
 * StaffUtils.invokeStaffCosts decide whether the cast goes ahead; a true return ends the cast with
 * PASS. Otherwise the fireball is built and tagged through StaffUtils with the staff flag, this
 * enchantment's level and a scaled copy of its spawn point, then added to the world with a sound
 * and particles. The enable flag and charge cost are read from StaffConfig on every call, so
 * config changes take effect without rebuilding the enchantment.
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
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DraconicFireball extends Enchantment implements IStaffEnchantment
{
    // slots are mainhand and offhand

    public DraconicFireball()
    {
        super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements()
    {
        return new EElement[] {EElement.FIRE, EElement.ENDER};
    }

    @Override
    public boolean doesExist() { return StaffConfig.draconicFireballExists.get(); }

    @Override
    public int getChargeCost() { return StaffConfig.draconicFireballChargeCost.get(); }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player)
    {
        // Costs are settled before anything is spawned, so a refused cast leaves the world
        // untouched and returns PASS.
        if(StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        int enchLevel = EnchantmentHelper.m_44843_(StaffEnchantments.DRACONIC_FIREBALL.get(), stack);
        Vec3 direction = StaffUtils.getDirection(player);
        Vec3 pos = StaffUtils.getPosFromDirection(direction, player);
        DragonFireball dragonFireball = new DragonFireball(level, player, direction.m_7096_(), direction.m_7098_(), direction.m_7094_());
        dragonFireball.m_146884_(pos);
        StaffUtils.setFromStaff(dragonFireball, true);
        // Stores enchLevel on the projectile so it can be read back through StaffUtils; under the
        // limits below it is 1 or 2.
        StaffUtils.setEnchantmentLevel(dragonFireball, StaffEnchantments.DRACONIC_FIREBALL.get(), enchLevel);
        // Positions are kept as longs scaled by 10^9 and truncated toward zero by the cast, so an
        // x of 1.5 is stored as 1500000000 and -0.25 as -250000000; anything finer than a
        // billionth of a block is lost.
        final long conversion = 1000000000;
        StaffUtils.setDirection(dragonFireball, new long[] {(long)(pos.m_7096_() * conversion), (long)(pos.m_7098_() * conversion), (long)(pos.m_7094_() * conversion)});
        level.m_7967_(dragonFireball);
        level.m_5594_(null, player.m_146901_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 100f, 1.0f);
        // The cloud is offset by half a block on x and z and one block up from the spawn point.
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123760_, pos.m_7096_() + 0.5, pos.m_7098_() + 1.0, pos.m_7094_() + 0.5, level);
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
        return 2;
    }

    /*
     * Returns the minimum cost form an enchanting table.
     */
    @Override
    public int m_6183_(int level)
    {
        // Each level above 1 adds 10: level 1 gives 10 and level 2 gives 20, and the maximum below
        // adds 50, giving 60 and 70.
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
        // Only the two named Enchantments constants can sit beside this one, and only when the
        // superclass check also passes; every other enchantment is rejected.
        return super.m_5975_(pEnch) && (pEnch == Enchantments.f_44962_ || pEnch == Enchantments.f_44986_);
    }

    /*
     * Returns TRUE if the enchantment can be applied onto the input itemstack, FALSE otherwise.
     */
    @Override
    public boolean m_6081_(ItemStack stack)
    {
        // The item must be a Staff and the config flag must be on, so disabling the spell in
        // config also stops it being applied.
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Delegates so the enchanting table uses the same Staff-and-config rule as other ways of
        // applying it.
        return this.m_6081_(stack);
    }
}

/*
 * Makes a staff set off an explosion where the caster is looking. onUse ray-traces up to 100
 * blocks, ignoring fluids, and refuses the cast when the hit block is air. Only after that does it
 * let StaffUtils.invokeStaffCosts decide. If the cast goes ahead, it creates an explosion that can
 * break blocks, with a strength that grows with the enchantment level. The enable flag and charge
 * cost are read from StaffConfig on every call.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class Explosion extends Enchantment implements IStaffEnchantment
{
    // slots are mainhand and offhand

    public Explosion()
    {
        super(Rarity.COMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements()
    {
        return new EElement[]{EElement.NONE};
    }

    @Override
    public boolean doesExist() { return StaffConfig.explosionExists.get(); }

    @Override
    public int getChargeCost() { return StaffConfig.explosionChargeCost.get(); }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player)
    {
        final double maxDist = 100.0d;
        BlockHitResult rayTrace = StaffUtils.rayTrace(level, player, ClipContext.Fluid.NONE, maxDist);
        Direction direction = rayTrace.m_82434_();
        BlockPos posCollide = rayTrace.m_82425_();
        // The blast centre comes from the hit block combined with the face that was hit, not from
        // the hit block itself.
        BlockPos pos = posCollide.m_142300_(direction);

        // This is checked before costs, so a trace that ends on air costs nothing and returns
        // PASS.
        if(StaffUtils.posIsAir(level, posCollide)) return new InteractionResultHolder<>(InteractionResult.PASS, stack);

        // A refused cast returns PASS before any explosion is made.
        if(StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) return new InteractionResultHolder<>(InteractionResult.PASS, stack);

        // Strength is the enchantment level plus 0.5, so level 1 gives 1.5 and level 5 gives 5.5.
        // The explosion is created only when level.f_46443_ is false, yet SUCCESS is returned
        // either way.
        if(!level.f_46443_) level.m_46511_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), EnchantmentHelper.m_44843_(StaffEnchantments.EXPLOSION.get(), stack) + 0.5F, net.minecraft.world.level.Explosion.BlockInteraction.BREAK);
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
        return 5;
    }

    /*
     * Returns the minimum cost form an enchanting table.
     */
    @Override
    public int m_6183_(int pEnchantmentLevel)
    {
        // Each level adds 20: level 1 gives 10, level 3 gives 50 and level 5 gives 90. The maximum
        // below is 50 higher, running from 60 to 140.
        return 10 + (20 * (pEnchantmentLevel - 1));
    }

    /*
     * Returns the maximum cost from an enchanting table.
     */
    @Override
    public int m_6175_(int pEnchantmentLevel)
    {
        return this.m_6183_(pEnchantmentLevel) + 50;
    }

    /*
     * Returns TRUE if the enchantment is compatible with this one, FALSE otherwise.
     */
    @Override
    protected boolean m_5975_(Enchantment pEnch)
    {
        // Only the two named Enchantments constants are accepted, and only when the superclass
        // check also passes.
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

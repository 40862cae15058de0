/*
 * Staff enchantment that places lava against the face of the block the player looks at, up to 100
 * blocks away. onUse ray traces and rejects an air hit before any cost. It then pays through
 * StaffUtils.invokeStaffCosts and places the block with particles and a sound. The enchanting
 * hooks allow it only on Staff items while the config enables it.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public class CreateLava extends Enchantment implements IStaffEnchantment {

    public CreateLava() {
        super(Enchantment.Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[] {EElement.FIRE};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.createLavaExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.createLavaChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack staffItem, Level pLevel, Player player) {
        // Fluids are struck only at source blocks, so flowing fluid is passed through while a
        // still source can stop the trace.
        BlockHitResult rayTrace = StaffUtils.rayTrace(pLevel, player, ClipContext.Fluid.SOURCE_ONLY, 100.0);
        Direction direction = rayTrace.m_82434_();

        BlockPos posCollide = rayTrace.m_82425_();
        // The target is the hit block's neighbour in the direction of the hit face. For example,
        // hitting the top face of a block at y 64 gives a target at y 65.
        BlockPos pos = posCollide.m_142300_(direction);

        // An air hit position means nothing was struck, so the cast returns PASS before any charge
        // is spent.
        if (StaffUtils.posIsAir(pLevel, posCollide)) {return new InteractionResultHolder<>(InteractionResult.PASS, staffItem);}

        // A false return from invokeStaffCosts is the path that proceeds. A true return falls
        // through to PASS, and no block is placed.
        if (!StaffUtils.invokeStaffCosts(player, staffItem, getChargeCost(), pLevel)) {
            if (!pLevel.f_46443_) {
                // The block is set only when f_46443_ is false. Flag 3 requests a block update and
                // notifies clients.
                pLevel.m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
            }

            // The particles are centred horizontally on the new block and raised by one. For
            // example, pos (10, 64, -3) gives (10.5, 65, -2.5).
            StaffUtils.spawnParticleCloud(ParticleTypes.f_123801_, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, pLevel);
            pLevel.m_5594_(null, pos, SoundEvents.f_11780_, SoundSource.PLAYERS, 100, 1);
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, staffItem);
        }

        return new InteractionResultHolder<>(InteractionResult.PASS, staffItem);
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        return 10;
    }

    @Override
    public int m_6175_(int level) {
        return 50;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // As with the other staff enchantments, only the two listed Enchantments constants pass,
        // and only when the base check agrees.
        return super.m_5975_(enchantment) && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Requires a Staff item and the createLavaExists switch, so turning the switch off keeps
        // the enchantment off every staff.
        return (stack.m_41720_() instanceof Staff && doesExist());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // The enchanting table reuses the same test.
        return m_6081_(stack);
    }
}

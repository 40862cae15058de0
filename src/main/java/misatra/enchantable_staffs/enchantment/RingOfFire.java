/*
 * Defines a fire-element staff enchantment that places 24 blocks in a ring of radius about 4
 * around the player. onUse pays the charge through StaffUtils.invokeStaffCosts, then builds the 24
 * positions on the surface columns found by StaffUtils.getHighestBlock. It writes Blocks.f_50083_
 * into each position and then plays a sound and a particle cloud at the player. Existence and cost
 * come from StaffConfig on every call, and m_6081_ requires both a Staff item and the config
 * switch.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class RingOfFire extends Enchantment implements IStaffEnchantment {

    public RingOfFire() {
        super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.FIRE};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.ringOfFireExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.ringOfFireChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack staff, Level world, Player player) {
        // The cost runs first, so a true result returns PASS before any block is changed.
        if (StaffUtils.invokeStaffCosts(player, staff, getChargeCost(), world)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, staff);
        }

        double x = player.m_20185_();
        double z = player.m_20189_();

        // The 24 offsets cover all four quadrants. Eight sit at distance 4 on or beside the axes:
        // (±4, 0), (±4, ±1) and (0, ±4). Four more sit at (±1, ±4), and twelve corner cells at
        // (±3, ±2), (±3, ±3) and (±2, ±3) round off a 9 by 9 outline. For example, a player at
        // x=10, z=10 gets a cell at x=14, z=11. Each y is that column's highest block passed
        // through m_7494_ and m_123342_, so the ring follows uneven ground.
        BlockPos[] pos = {
                new BlockPos(x + 4, StaffUtils.getHighestBlock(world, x + 4, z + 1).m_7494_().m_123342_(), z + 1),
                new BlockPos(x + 4, StaffUtils.getHighestBlock(world, x + 4, z - 1).m_7494_().m_123342_(), z - 1),
                new BlockPos(x - 4, StaffUtils.getHighestBlock(world, x - 4, z + 1).m_7494_().m_123342_(), z + 1),
                new BlockPos(x - 4, StaffUtils.getHighestBlock(world, x - 4, z - 1).m_7494_().m_123342_(), z - 1),
                new BlockPos(x + 4, StaffUtils.getHighestBlock(world, x + 4, z).m_7494_().m_123342_(), z),
                new BlockPos(x - 4, StaffUtils.getHighestBlock(world, x - 4, z).m_7494_().m_123342_(), z),
                new BlockPos(x, StaffUtils.getHighestBlock(world, x, z - 4).m_7494_().m_123342_(), z - 4),
                new BlockPos(x, StaffUtils.getHighestBlock(world, x, z + 4).m_7494_().m_123342_(), z + 4),

                new BlockPos(x + 1, StaffUtils.getHighestBlock(world, x + 1, z + 4).m_7494_().m_123342_(), z + 4),
                new BlockPos(x - 1, StaffUtils.getHighestBlock(world, x - 1, z + 4).m_7494_().m_123342_(), z + 4),
                new BlockPos(x + 1, StaffUtils.getHighestBlock(world, x + 1, z - 4).m_7494_().m_123342_(), z - 4),
                new BlockPos(x - 1, StaffUtils.getHighestBlock(world, x - 1, z - 4).m_7494_().m_123342_(), z - 4),

                new BlockPos(x + 3, StaffUtils.getHighestBlock(world, x + 3, z + 2).m_7494_().m_123342_(), z + 2),
                new BlockPos(x + 3, StaffUtils.getHighestBlock(world, x + 3, z + 3).m_7494_().m_123342_(), z + 3),
                new BlockPos(x + 2, StaffUtils.getHighestBlock(world, x + 2, z + 3).m_7494_().m_123342_(), z + 3),
                new BlockPos(x + 3, StaffUtils.getHighestBlock(world, x + 3, z - 2).m_7494_().m_123342_(), z - 2),
                new BlockPos(x + 3, StaffUtils.getHighestBlock(world, x + 3, z - 3).m_7494_().m_123342_(), z - 3),
                new BlockPos(x + 2, StaffUtils.getHighestBlock(world, x + 2, z - 3).m_7494_().m_123342_(), z - 3),
                new BlockPos(x - 2, StaffUtils.getHighestBlock(world, x - 2, z - 3).m_7494_().m_123342_(), z - 3),
                new BlockPos(x - 3, StaffUtils.getHighestBlock(world, x - 3, z - 3).m_7494_().m_123342_(), z - 3),
                new BlockPos(x - 3, StaffUtils.getHighestBlock(world, x - 3, z - 2).m_7494_().m_123342_(), z - 2),
                new BlockPos(x - 2, StaffUtils.getHighestBlock(world, x - 2, z + 3).m_7494_().m_123342_(), z + 3),
                new BlockPos(x - 3, StaffUtils.getHighestBlock(world, x - 3, z + 3).m_7494_().m_123342_(), z + 3),
                new BlockPos(x - 3, StaffUtils.getHighestBlock(world, x - 3, z + 2).m_7494_().m_123342_(), z + 2),
        };

        for (BlockPos blockPos : pos) {
            // Each position is written in array order with flag 3. No test of the block already
            // there is made here, and the writes are not gated on world.f_46443_.
            world.m_7731_(blockPos, Blocks.f_50083_.m_49966_(), 3);
        }

        world.m_5594_(null, player.m_146901_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 100.0F, 1.0F);
        // The particle cloud is centred half a block in from the player's x and z.
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123744_, x + 0.5, player.m_20188_(), z + 0.5, world);

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, staff);
    }

    /**
     * m_44702_ and m_6586_ both return 1, and the next two overrides return 10 and 50 for every
     * ench_level.
     */
    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int ench_level) {
        return 10;
    }

    @Override
    public int m_6175_(int ench_level) {
        return 50;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Accepts another enchantment only when the parent check passes and it is one of the two
        // listed Enchantments constants; any other is refused.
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

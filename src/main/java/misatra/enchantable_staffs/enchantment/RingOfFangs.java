/*
 * Staff enchantment that, once the staff costs are paid, summons a ring of twenty-four fangs
 * around the player and then plays particles and a sound. Whether it is enabled and what it costs
 * come from StaffConfig, and doesExist gates both m_6081_ and, through it,
 * canApplyAtEnchantingTable. onUse first calls StaffUtils.invokeStaffCosts and stops with PASS if
 * that returns true. Otherwise it computes the fang columns around the player's x and z, summons
 * the fangs in array order with increasing offsets, and returns SUCCESS with the same stack.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.IStaffEnchantmentHolder;
import misatra.enchantable_staffs.StaffUtils;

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

public class RingOfFangs extends Enchantment implements IStaffEnchantment {

    /**
     * Registered as UNCOMMON in the staff category, with both the main hand and the off hand
     * listed as slots.
     */
    public RingOfFangs() {
        super(Enchantment.Rarity.UNCOMMON, StaffCategory.get(),
                new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    /**
     * Tags the enchantment with the single SUMMON element, building a fresh one-element array on
     * each call.
     */
    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.SUMMON};
    }

    /**
     * Read from config on every call, so changing the setting changes the result of m_6081_ and
     * canApplyAtEnchantingTable.
     */
    @Override
    public boolean doesExist() {
        return StaffConfig.ringOfFangsExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.ringOfFangsChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        // A true result from invokeStaffCosts ends the cast here: PASS is returned with the stack
        // as given, and no fang, particle or sound is produced.
        if (StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }

        // Only x and z are read, so each fang's height comes from the terrain at its own column,
        // not from the player's height. The 24 columns lie 4 blocks out along each axis and 3 out
        // on the diagonals; for a player at x 10, z 5, the first entry uses column 14, 4 and the
        // eighth uses column 10, 9.
        double x = player.m_20185_();
        double z = player.m_20189_();

        // Ring around the player, each fang placed just above the highest block at its column
        BlockPos[] positions = {
                new BlockPos(x + 4, StaffUtils.getHighestBlock(level, x + 4, z - 1).m_7494_().m_123342_(), z - 1),
                new BlockPos(x + 4, StaffUtils.getHighestBlock(level, x + 4, z).m_7494_().m_123342_(), z),
                new BlockPos(x + 4, StaffUtils.getHighestBlock(level, x + 4, z + 1).m_7494_().m_123342_(), z + 1),
                new BlockPos(x + 3, StaffUtils.getHighestBlock(level, x + 3, z + 2).m_7494_().m_123342_(), z + 2),
                new BlockPos(x + 3, StaffUtils.getHighestBlock(level, x + 3, z + 3).m_7494_().m_123342_(), z + 3),
                new BlockPos(x + 2, StaffUtils.getHighestBlock(level, x + 2, z + 3).m_7494_().m_123342_(), z + 3),
                new BlockPos(x + 1, StaffUtils.getHighestBlock(level, x + 1, z + 4).m_7494_().m_123342_(), z + 4),
                new BlockPos(x, StaffUtils.getHighestBlock(level, x, z + 4).m_7494_().m_123342_(), z + 4),
                new BlockPos(x - 1, StaffUtils.getHighestBlock(level, x - 1, z + 4).m_7494_().m_123342_(), z + 4),
                new BlockPos(x - 2, StaffUtils.getHighestBlock(level, x - 2, z + 3).m_7494_().m_123342_(), z + 3),
                new BlockPos(x - 3, StaffUtils.getHighestBlock(level, x - 3, z + 3).m_7494_().m_123342_(), z + 3),
                new BlockPos(x - 3, StaffUtils.getHighestBlock(level, x - 3, z + 2).m_7494_().m_123342_(), z + 2),
                new BlockPos(x - 4, StaffUtils.getHighestBlock(level, x - 4, z + 1).m_7494_().m_123342_(), z + 1),
                new BlockPos(x - 4, StaffUtils.getHighestBlock(level, x - 4, z).m_7494_().m_123342_(), z),
                new BlockPos(x - 4, StaffUtils.getHighestBlock(level, x - 4, z - 1).m_7494_().m_123342_(), z - 1),
                new BlockPos(x - 3, StaffUtils.getHighestBlock(level, x - 3, z - 2).m_7494_().m_123342_(), z - 2),
                new BlockPos(x - 3, StaffUtils.getHighestBlock(level, x - 3, z - 3).m_7494_().m_123342_(), z - 3),
                new BlockPos(x - 2, StaffUtils.getHighestBlock(level, x - 2, z - 3).m_7494_().m_123342_(), z - 3),
                new BlockPos(x - 1, StaffUtils.getHighestBlock(level, x - 1, z - 4).m_7494_().m_123342_(), z - 4),
                new BlockPos(x, StaffUtils.getHighestBlock(level, x, z - 4).m_7494_().m_123342_(), z - 4),
                new BlockPos(x + 1, StaffUtils.getHighestBlock(level, x + 1, z - 4).m_7494_().m_123342_(), z - 4),
                new BlockPos(x + 2, StaffUtils.getHighestBlock(level, x + 2, z - 3).m_7494_().m_123342_(), z - 3),
                new BlockPos(x + 3, StaffUtils.getHighestBlock(level, x + 3, z - 3).m_7494_().m_123342_(), z - 3),
                new BlockPos(x + 3, StaffUtils.getHighestBlock(level, x + 3, z - 2).m_7494_().m_123342_(), z - 2),
        };

        // offset is incremented before each summonFang call, so the fangs receive 1 through 24 in
        // array order. The order starts at the x+4, z-1 entry and runs toward +z, then -x, then -z
        // and back, so reordering the array changes which fang gets which offset.
        int offset = 0;
        for(BlockPos pos : positions){
            offset++;
            StaffUtils.summonFang(player, level, pos, offset);
        }

        // Particles and sound are emitted only after every fang has been summoned, and only on the
        // path where the costs were paid.
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123777_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), level);
        level.m_5594_(null, new BlockPos(player.m_146892_()), SoundEvents.f_12404_, SoundSource.PLAYERS, 100F, 1F);

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    /**
     * m_44702_ and m_6586_ both return 1 on every call.
     */
    public int m_44702_() {
        return 1;
    }

    public int m_6586_() {
        return 1;
    }

    /**
     * m_6183_ and m_6175_ ignore their level argument and return 10 and 50 respectively.
     */
    @Override
    public int m_6183_(int level) {
        return 10;
    }

    public int m_6175_(int level) {
        return 50;

    }

    /**
     * Compatibility needs both the superclass check and identity with one of the two listed
     * Enchantments constants, so any other enchantment is rejected even when the superclass alone
     * would allow it.
     */
    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        return super.m_5975_(enchantment) && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    /**
     * Accepts a stack only when its item, from m_41720_, implements IStaffEnchantmentHolder and
     * the config enables this enchantment; turning the config off rejects every stack.
     */
    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof IStaffEnchantmentHolder && this.doesExist();
    }

    /**
     * Delegates so that the enchanting table applies exactly the same item and config rule.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return this.m_6081_(stack);
    }
}

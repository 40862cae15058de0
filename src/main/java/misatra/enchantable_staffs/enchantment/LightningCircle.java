/*
 * Defines a lightning-element staff enchantment that strikes eight lightning bolts in a ring
 * around the player. onUse first calls StaffUtils.invokeStaffCosts with the configured charge
 * cost. It then creates the bolts and places each one on the surface column found by
 * StaffUtils.getHighestBlock. Finally it adds them to the world, each with a particle cloud.
 * Whether the enchantment exists and what it costs are read from StaffConfig at every call, and
 * m_6081_ also checks doesExist, so switching it off in config stops it from being applied to a
 * Staff.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class LightningCircle extends Enchantment implements IStaffEnchantment {

    /**
     * Uncommon rarity, restricted to the category from StaffCategory.get(), and counted from
     * either hand.
     */
    public LightningCircle() {
        super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.LIGHTNING};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.lightningCircleExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.lightningCircleChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack staff, Level world, Player player) {
        // A true result ends the use here with PASS before any bolt is built, so the cost check
        // has to come first for a failed use to leave the world untouched.
        if (StaffUtils.invokeStaffCosts(player, staff, getChargeCost(), world)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, staff);
        }

        // Bolts are created on every use, but the loop below adds them to the world only when
        // world.f_46443_ is false.
        LightningBolt[] lightning = new LightningBolt[8];

        for (int i = 0; i < 8; i++) {
            lightning[i] = StaffUtils.createLightningBolt(world);
        }

        double x = player.m_20185_();
        double z = player.m_20189_();

        // Indexes 0 to 3 sit 10 blocks out along the four axes. For example, a player at x=100,
        // z=-20 puts bolt 0 at x=110, z=-20 and bolt 3 at x=100, z=-30. Each y comes from
        // StaffUtils.getHighestBlock for that column, passed through m_7494_ and m_123342_.
        lightning[0].m_6034_(x + 10, StaffUtils.getHighestBlock(world, x + 10, z).m_7494_().m_123342_(), z);
        lightning[1].m_6034_(x, StaffUtils.getHighestBlock(world, x, z + 10).m_7494_().m_123342_(), z + 10);
        lightning[2].m_6034_(x - 10, StaffUtils.getHighestBlock(world, x - 10, z).m_7494_().m_123342_(), z);
        lightning[3].m_6034_(x, StaffUtils.getHighestBlock(world, x, z - 10).m_7494_().m_123342_(), z - 10);

        // Indexes 4 to 7 sit on the diagonals at (±5, ±5), about 7.07 blocks away, filling the
        // gaps between the four axis strikes.
        lightning[4].m_6034_(x + 5, StaffUtils.getHighestBlock(world, x + 5, z + 5).m_7494_().m_123342_(), z + 5);
        lightning[5].m_6034_(x - 5, StaffUtils.getHighestBlock(world, x - 5, z - 5).m_7494_().m_123342_(), z - 5);
        lightning[6].m_6034_(x + 5, StaffUtils.getHighestBlock(world, x + 5, z - 5).m_7494_().m_123342_(), z - 5);
        lightning[7].m_6034_(x - 5, StaffUtils.getHighestBlock(world, x - 5, z + 5).m_7494_().m_123342_(), z + 5);

        if (!world.f_46443_) {
            for (LightningBolt bolt : lightning) {
                world.m_7967_(bolt);
                // Each cloud is offset by +0.5 on x and z and +1.0 on y from its bolt's own
                // position.
                StaffUtils.spawnParticleCloud(ParticleTypes.f_123815_, bolt.m_20185_() + 0.5, bolt.m_20186_() + 1.0, bolt.m_20189_() + 0.5, world);
            }
        }

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, staff);
    }

    /**
     * m_44702_ and m_6586_ both return 1, and m_6183_ and m_6175_ ignore ench_level, returning 10
     * and 50 for every level.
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
        // Another enchantment is accepted only when the parent check passes and it is one of the
        // two listed Enchantments constants. Every other enchantment is refused.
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

/*
 * Stores a warp point on a staff and later teleports the user back to it. onUse branches on the
 * player's m_6144_ state: in that state it charges the staff, then writes the dimension, position
 * and owner onto the stack through StaffUtils. Otherwise it teleports only when the stored
 * dimension and owner both match the current ones. The remaining overrides return constant values
 * and limit the enchantment to Staff items while the config flag is on.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Warp extends Enchantment implements IStaffEnchantment {
    public Warp() {
        super(Rarity.VERY_RARE, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.ENDER};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.warpExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.warpChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack staff, Level worldIn, Player playerIn) {
        // Holding shift stores the current location as the warp point
        if (playerIn.m_6144_()) {
            // A true result from invokeStaffCosts returns PASS before anything is written, so the
            // previously stored warp point stays on the staff.
            if (StaffUtils.invokeStaffCosts(playerIn, staff, getChargeCost(), worldIn)) {
                return new InteractionResultHolder<>(InteractionResult.PASS, staff);
            }
            // The teleport branch below reads back both the dimension string and the owner from
            // these writes, and it moves the player only when both match.
            StaffUtils.setWarpDimension(staff, playerIn);
            StaffUtils.setWarpPosition(staff, playerIn);
            StaffUtils.setWarpOwner(staff, playerIn);
            StaffUtils.spawnParticleCloud(ParticleTypes.f_123808_, playerIn.m_20185_(), playerIn.m_20188_(), playerIn.m_20189_(), worldIn);
            worldIn.m_5594_(null, playerIn.m_146901_(), SoundEvents.f_12418_, SoundSource.PLAYERS, 100, 1);
            return new InteractionResultHolder<>(InteractionResult.PASS, staff);
        } else if (StaffUtils.getWarpDimension(staff).equals(playerIn.f_19853_.m_46472_().m_135782_().toString()) && StaffUtils.getWarpOwner(staff).equals(playerIn.m_20149_())) {
            // Stored coordinates are scaled by one million
            long[] position = StaffUtils.getWarpPosition(staff);
            // Each component is divided as a double, so a stored 12345678 becomes 12.345678;
            // integer division would drop the fraction.
            Vec3 pos = new Vec3((double) position[0] / 1000000, (double) position[1] / 1000000, (double) position[2] / 1000000);
            // Particles are spawned at the player's position before the move and again after it,
            // so both the start and the destination show the effect.
            StaffUtils.spawnParticleCloud(ParticleTypes.f_123760_, playerIn.m_20185_(), playerIn.m_20188_(), playerIn.m_20189_(), worldIn);
            playerIn.m_146884_(pos);
            StaffUtils.spawnParticleCloud(ParticleTypes.f_123760_, playerIn.m_20185_(), playerIn.m_20188_(), playerIn.m_20189_(), worldIn);
            worldIn.m_5594_(null, playerIn.m_146901_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 100, 1);
            // Charging happens after the move, so a true result only turns SUCCESS into PASS; the
            // teleport has already taken place by then.
            if (StaffUtils.invokeStaffCosts(playerIn, staff, getChargeCost(), worldIn)) {
                return new InteractionResultHolder<>(InteractionResult.PASS, staff);
            }
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, staff);
        }
        // Reached when the stored dimension or owner differs from the current one, and nothing is
        // charged.
        return new InteractionResultHolder<>(InteractionResult.PASS, staff);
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
        // Compatible only when the superclass check passes and the other enchantment is one of
        // these two constants.
        return super.m_5975_(enchantment) && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Requires both a Staff item and the warpExists config flag; canApplyAtEnchantingTable
        // below reuses this same check.
        return stack.m_41720_() instanceof Staff && this.doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return m_6081_(stack);
    }
}

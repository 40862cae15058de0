/*
 * Lightning staff spell that ray-traces up to 100 from the caster, ignoring fluids, and summons a
 * lightning bolt at the block touching the hit face. A cast is refused before any charge is spent
 * when the traced position is air. The bolt is created and added only when level.f_46443_ is
 * false, while the particle cloud is spawned in either case. Config entries set whether the spell
 * exists and what it costs.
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
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class LightningBolt extends Enchantment implements IStaffEnchantment {

    public LightningBolt() {
        // Rarity COMMON, the staff category, and both hand slots.
        super(Rarity.COMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.LIGHTNING};
    }

    @Override
    public boolean doesExist() {
        // Read from config on each call rather than cached.
        return StaffConfig.lightningBoltExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.lightningBoltChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        // ClipContext.Fluid.NONE means water and lava do not stop the trace; 100 is the distance
        // passed to StaffUtils.rayTrace.
        BlockHitResult rayTrace = StaffUtils.rayTrace(level, player, ClipContext.Fluid.NONE, 100);
        Direction direction = rayTrace.m_82434_();
        BlockPos posCollide = rayTrace.m_82425_();
        // The bolt goes into the neighbour on the struck face rather than inside the hit block: a
        // hit on the top of a block at (4, 63, 7) targets (4, 64, 7).
        BlockPos pos = posCollide.m_142300_(direction);
        // An air result at the collision point ends the cast with PASS before any cost is paid.
        if (StaffUtils.posIsAir(level, posCollide)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }

        // A true result from invokeStaffCosts also ends the cast with PASS.
        if (StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }
        // Creating and adding the entity is skipped whenever f_46443_ is true; everything after
        // this block runs either way.
        if (!level.f_46443_) {
            net.minecraft.world.entity.LightningBolt bolt = StaffUtils.createLightningBolt(level);
            // The bolt is placed at the block's corner coordinates, without the 0.5 offsets used
            // for the particles.
            bolt.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            level.m_7967_(bolt);
        }
        // The particles sit centred on the block and one above it: for pos (10, 64, -3) they
        // appear at (10.5, 65, -2.5).
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123815_, pos.m_123341_()+0.5, pos.m_123342_()+1, pos.m_123343_()+0.5, level);
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    @Override
    public int m_44702_() {
        // Returns 1.
        return 1;
    }

    @Override
    public int m_6586_() {
        // Returns 1.
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        // 10 for every level.
        return 10;
    }

    @Override
    public int m_6175_(int level) {
        // 10 + 40 = 50.
        return this.m_6183_(level) + 40;
    }

    @Override
    protected boolean m_5975_(Enchantment ench) {
        // Needs the superclass check plus a match with one of the two listed Enchantments
        // constants.
        return super.m_5975_(ench) &&
                (ench == Enchantments.f_44962_ || ench == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Only Staff items qualify, and only while the spell is enabled in config.
        return stack.m_41720_() instanceof Staff && doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Delegates to m_6081_, so enchanting-table application follows the same rule.
        return this.m_6081_(stack);
    }
}

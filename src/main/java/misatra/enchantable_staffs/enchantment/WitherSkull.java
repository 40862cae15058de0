/*
 * Staff enchantment that, after paying the staff costs, fires a wither skull from the player's eye
 * position along StaffUtils.getDirection. The skull is built from the direction components and
 * handed the player through m_5602_. It is then moved to the eye position and optionally flagged
 * with m_37629_ before it is added to the level. It has RARE rarity and the UNDEAD element, and
 * whether it is enabled and what it costs come from StaffConfig.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.IStaffEnchantmentHolder;
import misatra.enchantable_staffs.StaffUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WitherSkull extends Enchantment implements IStaffEnchantment {

    public WitherSkull() {
        super(Enchantment.Rarity.RARE, StaffCategory.get(),
                new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.UNDEAD};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.witherSkullExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.witherSkullChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        // A true result from invokeStaffCosts returns PASS before any level event, skull or
        // particles.
        if (StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }

        // Level event 1024 is raised at the block holding the player's eye position, with data 0,
        // before the skull is built.
        level.m_5898_(player, 1024, new BlockPos(player.m_146892_()), 0);
        Vec3 direction = StaffUtils.getDirection(player);
        Vec3 eyePos = player.m_146892_();
        // The fully qualified name is needed because this enchantment class is also called
        // WitherSkull.
        net.minecraft.world.entity.projectile.WitherSkull witherskull = new net.minecraft.world.entity.projectile.WitherSkull(level, player, direction.m_7096_(), direction.m_7098_(), direction.m_7094_());
        witherskull.m_5602_(player);
        // The position is set after construction, so the skull starts from eyePos as set here.
        witherskull.m_20343_(eyePos.m_7096_(), eyePos.m_7098_(), eyePos.m_7094_());
        // Holding shift fires a dangerous (blue) skull
        if (player.m_6144_()){
            witherskull.m_37629_(true);
        }

        StaffUtils.spawnParticleCloud(ParticleTypes.f_123798_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), level);
        // Added last, so the position and flag set above are already in place when it enters the
        // level.
        level.m_7967_(witherskull);

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    public int m_44702_() {
        return 1;
    }

    public int m_6586_() {
        return 1;
    }

    /**
     * m_6183_ and m_6175_ ignore their argument and return 10 and 50; m_44702_ and m_6586_ above
     * both return 1.
     */
    @Override
    public int m_6183_(int level) {
        return 10;
    }

    public int m_6175_(int level) {
        return 50;

    }

    /**
     * Only the two listed Enchantments constants can pass, and only when the superclass check also
     * passes.
     */
    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        return super.m_5975_(enchantment) && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    /**
     * Requires an IStaffEnchantmentHolder item and an enabled config entry; the enchanting-table
     * check below delegates here.
     */
    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof IStaffEnchantmentHolder && this.doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return this.m_6081_(stack);
    }
}

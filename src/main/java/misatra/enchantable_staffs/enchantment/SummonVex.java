/*
 * Staff enchantment that, once the staff costs are paid, spawns one Vex at the player's position
 * and marks it friendly through StaffUtils. If the vex exposes an item handler, it is given an
 * item. Particles and a sound are then played, and the result is SUCCESS. Whether it is enabled
 * and what it costs come from this enchantment's own StaffConfig entries.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.CapabilityItemHandler;

public class SummonVex extends Enchantment implements IStaffEnchantment {

    /**
     * UNCOMMON rarity in the staff category, usable from either hand.
     */
    public SummonVex() {
        super(Enchantment.Rarity.UNCOMMON, StaffCategory.get(),
                new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.SUMMON};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.summonVexExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.summonVexChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        // A true result from invokeStaffCosts returns PASS and skips spawning and effects
        // entirely.
        if (StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }

        // The vex is positioned, marked friendly and given its item before m_7967_ adds it to the
        // level, so it enters the world already configured.
        Vex vex = new Vex(EntityType.f_20491_, level);
        vex.m_146884_(Vec3.m_82512_(player.m_20097_()));
        StaffUtils.setFriendly(vex, true);
        // The capability is checked first so that resolve().get() only runs when a handler exists.
        // insertItem targets slot 0 with simulate false, and the returned remainder is discarded;
        // without a handler the vex still spawns, only without the item.
        if(vex.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).isPresent()){
            vex.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get().insertItem(0, new ItemStack(Items.f_42383_), false);
        }
        level.m_7967_(vex);

        // Particles and sound are centred on the player, not on the vex.
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123746_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), level);
        level.m_5594_(null, new BlockPos(player.m_146892_()), SoundEvents.f_12404_, SoundSource.PLAYERS, 100F, 1F);
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    public int m_44702_() {
        return 1;
    }

    public int m_6586_() {
        return 1;
    }

    /**
     * m_6183_ and m_6175_ ignore their argument and return 10 and 50.
     */
    @Override
    public int m_6183_(int level) {
        return 10;
    }

    public int m_6175_(int level) {
        return 50;

    }

    /**
     * Accepts another enchantment only when the superclass agrees and it is one of the two listed
     * Enchantments constants.
     */
    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        return super.m_5975_(enchantment) && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    /**
     * True only for items implementing IStaffEnchantmentHolder while the config enables this
     * enchantment; canApplyAtEnchantingTable reuses this check.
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

/*
 * Gives staffs a nature-element enchantment that applies bone meal where the player is looking.
 * When the staff is used with enough charge, onUse ray-traces in front of the player and passes
 * the hit to the staff bone meal item. Only when that item reports CONSUME does it take the staff
 * costs and spawn particles, so a failed growth costs nothing. Config values decide whether the
 * enchantment exists and what it costs.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;
import misatra.enchantable_staffs.item.StaffItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;

/**
 * Nature: Bone Meal
 */
public class GardenGrowth extends Enchantment implements IStaffEnchantment {

    public GardenGrowth() {
        // Common rarity in the staff category, counted in either hand.
        super(Rarity.COMMON, StaffCategory.get(), new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[] {EElement.NATURE};
    }

    @Override
    public boolean doesExist() {
        // Read from config on every call, so every check that depends on it follows the current
        // setting.
        return StaffConfig.gardenGrowthExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.gardenGrowthChargeCost.get();
    }

    /**
     * Each early exit returns PASS, and returning PASS leaves the staff's charge untouched.
     */
    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player) {
        //Cancel if player is low on charge
        if (StaffUtils.getCharge(player) < this.getChargeCost()) return new InteractionResultHolder<>(InteractionResult.PASS, stack);

        //Create a use context from the position in front of the player
        UseOnContext ctx = new UseOnContext(level, player, player.m_7655_(), stack, StaffUtils.rayTrace(level, player, ClipContext.Fluid.NONE, player.getReachDistance()));

        //Send it into the bone meal item with the context
        InteractionResult result = StaffItems.STAFF_BONEMEAL.get().m_6225_(ctx);

        //If it succeeds, add green sparkly particles
        if (result == InteractionResult.CONSUME) {
            //Activate staff costs
            if (StaffUtils.invokeStaffCosts(player, stack, this.getChargeCost(), level)) return new InteractionResultHolder<>(InteractionResult.PASS, stack);

            //Spawn particles at the point bone meal was used at
            StaffUtils.spawnParticleCloud(ParticleTypes.f_123748_, ctx.m_8083_().m_123341_(), ctx.m_8083_().m_123342_() + 1.0, ctx.m_8083_().m_123343_(), level);

            // Reached only after costs succeed; the particles sit one block above the clicked
            // position.
            return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
        }
        else
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
    }

    @Override
    public int m_44702_() { return 1; }

    @Override
    public int m_6586_() { return 1; }

    /**
     * Both the 10 here and the 50 below ignore the level argument.
     */
    @Override
    public int m_6183_(int level) { return 10; }

    @Override
    public int m_6175_(int level) { return 50; }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // The other enchantment must pass the superclass check and also be one of exactly two
        // Enchantments constants; all others are rejected.
        return super.m_5975_(enchantment)
                && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    /**
     * True only for Staff items while the config keeps the enchantment enabled.
     */
    @Override
    public boolean m_6081_(ItemStack stack) { return stack.m_41720_() instanceof Staff && doesExist(); }

    /**
     * Reuses the same check so the enchanting table follows the same rule.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return this.m_6081_(stack); }
}

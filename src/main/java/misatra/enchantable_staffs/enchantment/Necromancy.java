/*
 * Defines an undead-element staff enchantment that summons one random undead mob where the player
 * is looking. onUse traces along the player's view, refuses a hit on air, and pays the charge
 * through StaffUtils.invokeStaffCosts. It then builds one of five mob types, places it, and adds
 * it to the world. Particles and a sound play at both the target and the player. Existence and
 * cost are read from StaffConfig on each call, and m_6081_ requires both a Staff item and the
 * config switch.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Necromancy extends Enchantment implements IStaffEnchantment {

    public Necromancy() {
        super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        return new EElement[]{EElement.UNDEAD};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.necromancyExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.necromancyChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack staff, Level world, Player player) {
        // ClipContext.Fluid.NONE makes the trace ignore fluids, and 100 is the reach passed to
        // StaffUtils.rayTrace.
        BlockHitResult blockRayTraceResult = StaffUtils.rayTrace(world, player, ClipContext.Fluid.NONE, 100);
        Direction direction = blockRayTraceResult.m_82434_();
        BlockPos posCollide = blockRayTraceResult.m_82425_();
        // pos is derived from the hit block and the hit face through m_142300_. The air test below
        // uses posCollide, while the mob and effects use pos.
        BlockPos pos = posCollide.m_142300_(direction);

        // When StaffUtils.posIsAir is true for the hit block, the use ends with PASS before any
        // charge is taken or any mob is built.
        if (StaffUtils.posIsAir(world, posCollide)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, staff);
        }

        if (StaffUtils.invokeStaffCosts(player, staff, getChargeCost(), world)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, staff);
        }

        LivingEntity mob;

        // nextInt(5) on the player's random source yields 0 to 4 with equal odds, so each of the
        // five mob types has a 1 in 5 chance. A roll of 4 falls to default and gives a
        // ZombieVillager.
        switch (player.m_21187_().nextInt(5)) {
            case 0:
                mob = new Skeleton(EntityType.f_20524_, world);
                break;
            case 1:
                mob = new Stray(EntityType.f_20481_, world);
                break;
            case 2:
                mob = new Zombie(EntityType.f_20501_, world);
                break;
            case 3:
                mob = new Husk(EntityType.f_20458_, world);
                break;
            default:
                mob = new ZombieVillager(EntityType.f_20530_, world);
        }

        // The mob is positioned from pos through Vec3.m_82512_ before it is added, so it enters
        // the world already at the target.
        mob.m_146884_(Vec3.m_82512_(pos));

        // Unlike LightningCircle, the mob is added with no world.f_46443_ test.
        world.m_7967_(mob);
        // One cloud goes one block above the spawn position and one at the player, and the same
        // sound then plays at both places.
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123746_, pos.m_123341_(), pos.m_123342_() + 1.0, pos.m_123343_(), world);
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123746_, player.m_20185_(), player.m_20188_(), player.m_20189_(), world);
        world.m_5594_(null, pos, SoundEvents.f_12404_, SoundSource.PLAYERS, 100.0F, 1.0F);
        world.m_5594_(null, player.m_146901_(), SoundEvents.f_12404_, SoundSource.PLAYERS, 100.0F, 1.0F);

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, staff);
    }

    /**
     * m_44702_ and m_6586_ both return 1, and m_6183_ and m_6175_ return 10 and 50 whatever
     * ench_level is.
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
        // listed Enchantments constants.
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

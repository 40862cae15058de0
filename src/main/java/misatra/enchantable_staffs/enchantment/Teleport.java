/*
 * Defines a staff enchantment that moves the player to the block the player is looking at, up to
 * 100 blocks away. onUse ray-traces with fluids ignored and derives the target from the hit block
 * and the face that was hit. It returns PASS without charging if the hit block is air. Otherwise
 * it charges the staff and returns PASS if invokeStaffCosts returns true. If both checks pass, it
 * plays particles at the start and end points, moves the player, and plays a sound. StaffConfig
 * controls whether the enchantment exists, what it costs, and whether it can be applied.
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
import net.minecraft.world.phys.BlockHitResult;

/**
 * The Teleport ItemEnchantment.
 *
 */
public class Teleport extends Enchantment implements IStaffEnchantment {

  public Teleport() {
    super(Rarity.VERY_RARE, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
  }

  @Override
  public EElement[] getElements() {
    return new EElement[] { EElement.ENDER };
  }

  @Override
  public boolean doesExist() {
    return StaffConfig.teleportExists.get();
  }

  @Override
  public int getChargeCost() {
    return StaffConfig.teleportChargeCost.get();
  }

  @Override
  public InteractionResultHolder<ItemStack> onUse(ItemStack staff, Level world, Player player) {
    BlockHitResult rayTrace = StaffUtils.rayTrace(world, player, ClipContext.Fluid.NONE, 100);
    Direction direction = rayTrace.m_82434_();
    BlockPos posCollide = rayTrace.m_82425_();
    // The destination pos is computed from the hit block and the hit face, while the air check
    // below tests posCollide itself.
    BlockPos pos = posCollide.m_142300_(direction);
    // An air result means nothing solid was hit, so the use is refused before any cost is charged.
    if (StaffUtils.posIsAir(world, posCollide)) {
      return new InteractionResultHolder<>(InteractionResult.PASS, staff);
    }

    if (StaffUtils.invokeStaffCosts(player, staff, this.getChargeCost(), world)) {
      return new InteractionResultHolder<>(InteractionResult.PASS, staff);
    }

    // These particles must be spawned before m_6034_ moves the player, because they read the
    // player's current coordinates to mark the departure point.
    StaffUtils.spawnParticleCloud(ParticleTypes.f_123760_, player.m_20185_(), player.m_20188_(), player.m_20189_(), world);
    // The block's integer coordinates are passed directly, so the player lands at the block's
    // corner rather than its centre. For example, block (10, 64, -3) gives 10.0, 64.0, -3.0.
    player.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    StaffUtils.spawnParticleCloud(ParticleTypes.f_123760_, pos.m_123341_(), pos.m_123342_() + 1D, pos.m_123343_(), world);
    world.m_5594_(null, pos, SoundEvents.f_11852_, SoundSource.PLAYERS, 100f, 1f);
    return new InteractionResultHolder<>(InteractionResult.SUCCESS, staff);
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
  public int m_6183_(int enchantmentLevel) {
    return 10;
  }

  @Override
  public int m_6175_(int enchantmentLevel) {
    return 50;
  }

  @Override
  protected boolean m_5975_(Enchantment ench) {
    // The result is true only if the superclass agrees and ench is one of the two listed
    // constants.
    return super.m_5975_(ench) && (ench == Enchantments.f_44962_ || ench == Enchantments.f_44986_);
  }

  @Override
  public boolean m_6081_(ItemStack stack) {
    // The item must be a Staff and the config flag must be on, so disabling the enchantment blocks
    // both use and application.
    return stack.m_41720_() instanceof Staff && this.doesExist();
  }

  @Override
  public boolean canApplyAtEnchantingTable(ItemStack stack) {
    return this.m_6081_(stack);
  }
}

/*
 * Defines a staff enchantment that damages every living entity near the looked-at block for which
 * m_21222_ returns true. onUse ray-traces up to 50 blocks with fluids ignored. It then collects
 * living entities in a box built by StaffUtils.createBoundingBox around the hit block with size 5.
 * Damage scales with the enchantment level on the staff, at 6 per level. The staff is charged only
 * when at least one entity was damaged, and only then do the player particles and sound play.
 * StaffConfig controls whether the enchantment exists and what it costs.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;

/**
 * The Turn Undead ItemEnchantment.
 *
 */
public class TurnUndead extends Enchantment implements IStaffEnchantment {

  public TurnUndead() {
    super(Rarity.UNCOMMON, StaffCategory.get(), new EquipmentSlot[] { EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND });
  }

  @Override
  public EElement[] getElements() {
    return new EElement[] { EElement.PURE };
  }

  @Override
  public boolean doesExist() {
    return StaffConfig.turnUndeadExists.get();
  }

  @Override
  public int getChargeCost() {
    return StaffConfig.turnUndeadChargeCost.get();
  }

  @Override
  public InteractionResultHolder<ItemStack> onUse(ItemStack staff, Level world, Player player) {
    BlockPos pos = StaffUtils.rayTrace(world, player, ClipContext.Fluid.NONE, 50).m_82425_();
    // All LivingEntity instances in the box are collected, including the player if inside it; the
    // m_21222_ check decides which ones are hit.
    List<LivingEntity> entities = world.m_45976_(LivingEntity.class, StaffUtils.createBoundingBox(pos, 5));
    boolean success = false;
    for (LivingEntity entity : entities) {
      if (entity.m_21222_()) {
        // The level is read from the staff for TURN_UNDEAD and multiplied by 6. For example, level
        // 2 gives 12 damage and level 3 gives 18.
        entity.m_6469_(DamageSource.f_19319_, EnchantmentHelper.m_44843_(StaffEnchantments.TURN_UNDEAD.get(), staff) * 6f);
        StaffUtils.spawnParticleCloud(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), world);
        success = true;
      }
    }

    if (success) {
      // Costs are checked only after the loop, so a cast that hits nothing costs nothing and
      // returns PASS below. Damage has already been dealt when this check runs.
      if (StaffUtils.invokeStaffCosts(player, staff, this.getChargeCost(), world)) {
        return new InteractionResultHolder<>(InteractionResult.PASS, staff);
      }

      StaffUtils.spawnParticleCloud(ParticleTypes.f_123746_, player.m_20185_(), player.m_20188_(), player.m_20189_(), world);
      world.m_5594_(null, new BlockPos(player.m_146892_()), SoundEvents.f_12404_, SoundSource.PLAYERS, 100f, 1f);
      return new InteractionResultHolder<>(InteractionResult.SUCCESS, staff);
    }
    return new InteractionResultHolder<>(InteractionResult.PASS, staff);
  }

  @Override
  public int m_44702_() {
    return 1;
  }

  @Override
  public int m_6586_() {
    // Up to three levels are allowed, and both cost methods below scale with the level.
    return 3;
  }

  @Override
  public int m_6183_(int enchantmentLevel) {
    // The value rises by 10 per level: level 1 gives 10, level 2 gives 20, and level 3 gives 30.
    return 10 + (10 * (enchantmentLevel - 1));
  }

  @Override
  public int m_6175_(int enchantmentLevel) {
    // The result is always 50 above m_6183_, so level 1 gives 60 and level 3 gives 80.
    return this.m_6183_(enchantmentLevel) + 50;
  }

  @Override
  protected boolean m_5975_(Enchantment ench) {
    // Compatibility needs both the superclass check and a match with one of the two listed
    // constants.
    return super.m_5975_(ench) && (ench == Enchantments.f_44962_ || ench == Enchantments.f_44986_);
  }

  @Override
  public boolean m_6081_(ItemStack stack) {
    // The item must be a Staff and the config flag must be enabled, so turning the flag off
    // prevents application.
    return stack.m_41720_() instanceof Staff && this.doesExist();
  }

  @Override
  public boolean canApplyAtEnchantingTable(ItemStack stack) {
    // Uses the same test as m_6081_, so enchanting-table placement follows exactly the same rule.
    return this.m_6081_(stack);
  }
}

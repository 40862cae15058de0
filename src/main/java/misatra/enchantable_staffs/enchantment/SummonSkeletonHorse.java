/*
 * Defines a staff enchantment that spawns a skeleton horse at the player's position. onUse first
 * charges the staff through StaffUtils.invokeStaffCosts and stops with PASS if that call returns
 * true. Otherwise it builds the horse, passes it the player, and puts an item into slot 0 of its
 * item handler. Only then does it add the horse to the world and play particles and a sound.
 * StaffConfig decides whether the enchantment exists and what it costs, and that setting also
 * gates whether it can be applied to an item.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.item.Staff;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * The Summon Skeleton Horse enchantment.
 *
 */
public class SummonSkeletonHorse extends Enchantment implements IStaffEnchantment {

  public SummonSkeletonHorse() {
    super(Rarity.COMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
  }

  @Override
  public EElement[] getElements() {
    // A new array is built on every call, so changing the returned array does not affect later
    // calls.
    return new EElement[] { EElement.SUMMON, EElement.UNDEAD };
  }

  @Override
  public boolean doesExist() {
    return StaffConfig.summonSkeletonHorseExists.get();
  }

  @Override
  public int getChargeCost() {
    return StaffConfig.summonSkeletonHorseChargeCost.get();
  }

  @Override
  public InteractionResultHolder<ItemStack> onUse(ItemStack staff, Level world, Player player) {
    // The costs are checked before any entity is created, so a true result leaves the world
    // untouched and returns PASS.
    if (StaffUtils.invokeStaffCosts(player, staff, this.getChargeCost(), world)) {
      return new InteractionResultHolder<>(InteractionResult.PASS, staff);
    }

    SkeletonHorse skeletonHorse = new SkeletonHorse(EntityType.f_20525_, world);
    // The spawn point is a Vec3 built from the player's block position, not from the player's
    // exact coordinates.
    skeletonHorse.m_146884_(Vec3.m_82512_(player.m_20097_()));
    skeletonHorse.m_30637_(player);
    // isPresent is checked first so that resolve().get() below cannot throw on an empty optional.
    // If the capability is missing, the horse spawns without the item.
    if (skeletonHorse.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).isPresent()) {
      LazyOptional<IItemHandler> optionalHandler =
              skeletonHorse.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY);
      IItemHandler handler = optionalHandler.resolve().get();
      handler.insertItem(0, new ItemStack(Items.f_42450_), false);
    }
    // The horse is added to the world only after its position, the player link and the item are
    // set, so it enters the world fully configured.
    world.m_7967_(skeletonHorse);

    StaffUtils.spawnParticleCloud(ParticleTypes.f_123746_, player.m_20185_(), player.m_20186_() + 1D, player.m_20189_(), world);
    // The sound plays at the block containing the vector from m_146892_, with volume 100 and pitch
    // 1.
    world.m_5594_(null, new BlockPos(player.m_146892_()), SoundEvents.f_12404_, SoundSource.PLAYERS, 100f, 1f);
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
    // Another enchantment is accepted only when the superclass accepts it and it is one of the two
    // listed constants. Every other enchantment is refused.
    return super.m_5975_(ench) && (ench == Enchantments.f_44962_ || ench == Enchantments.f_44986_);
  }

  @Override
  public boolean m_6081_(ItemStack stack) {
    // Both conditions must hold, so turning the enchantment off in StaffConfig also stops it from
    // being applied to staffs.
    return stack.m_41720_() instanceof Staff && this.doesExist();
  }

  @Override
  public boolean canApplyAtEnchantingTable(ItemStack stack) {
    return this.m_6081_(stack);
  }
}

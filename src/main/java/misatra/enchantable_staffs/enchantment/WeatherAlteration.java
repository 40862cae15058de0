/*
 * Changes the world's weather to a different, randomly chosen state when a staff with this
 * enchantment is used. onUse first charges the staff through StaffUtils and reads the current
 * EWeather. Where f_46443_ is false, it sets the new weather on the ServerLevel and triggers
 * matching visuals at the player. The level, cost and compatibility overrides return constant
 * values, allow two companion enchantments and apply only to Staff items while the config flag is
 * on.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.category.StaffCategory;
import misatra.enchantable_staffs.enums.EElement;
import misatra.enchantable_staffs.enums.EWeather;
import misatra.enchantable_staffs.item.Staff;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class WeatherAlteration extends Enchantment implements IStaffEnchantment {
    public WeatherAlteration() {
        super(Rarity.COMMON, StaffCategory.get(), new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public EElement[] getElements() {
        // A new three-element array is built on each call, so a caller that changes it does not
        // affect later calls.
        return new EElement[]{EElement.WATER, EElement.LIGHTNING, EElement.FIRE};
    }

    @Override
    public boolean doesExist() {
        return StaffConfig.weatherAlterationExists.get();
    }

    @Override
    public int getChargeCost() {
        return StaffConfig.weatherAlterationChargeCost.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> onUse(ItemStack staff, Level worldIn, Player playerIn) {
        // Costs are charged before the side check, so they run on both sides; a true result ends
        // the use with PASS and leaves the weather unchanged.
        if (StaffUtils.invokeStaffCosts(playerIn, staff, getChargeCost(), worldIn)) {
            return new InteractionResultHolder<>(InteractionResult.PASS, staff);
        }
        EWeather currentWeather = StaffUtils.getWeather(worldIn);
        // The cast to ServerLevel below happens only inside this check, where f_46443_ is false.
        if (!worldIn.f_46443_) {
            ServerLevel world = (ServerLevel) worldIn;
            // Switch at random to one of the two other weather states
            switch (currentWeather) {
                // nextBoolean gives an even chance between the two other states; from CLEAR, true
                // picks RAINING and false THUNDERING, so the weather never stays the same.
                case CLEAR:
                    if (playerIn.m_21187_().nextBoolean()) {
                        StaffUtils.setWeatherRaining(world);
                        StaffUtils.invokeWeatherVisuals(EWeather.RAINING, playerIn.m_146901_(), worldIn);
                    } else {
                        StaffUtils.setWeatherThundering(world);
                        StaffUtils.invokeWeatherVisuals(EWeather.THUNDERING, playerIn.m_146901_(), worldIn);
                    }
                    break;
                // From RAINING, true clears the sky and false starts thunder.
                case RAINING:
                    if (playerIn.m_21187_().nextBoolean()) {
                        StaffUtils.setWeatherClear(world);
                        StaffUtils.invokeWeatherVisuals(EWeather.CLEAR, playerIn.m_146901_(), worldIn);
                    } else {
                        StaffUtils.setWeatherThundering(world);
                        StaffUtils.invokeWeatherVisuals(EWeather.THUNDERING, playerIn.m_146901_(), worldIn);
                    }
                    break;
                // From THUNDERING, true clears the sky and false drops back to plain rain.
                case THUNDERING:
                    if (playerIn.m_21187_().nextBoolean()) {
                        StaffUtils.setWeatherClear(world);
                        StaffUtils.invokeWeatherVisuals(EWeather.CLEAR, playerIn.m_146901_(), worldIn);
                    } else {
                        StaffUtils.setWeatherRaining(world);
                        StaffUtils.invokeWeatherVisuals(EWeather.RAINING, playerIn.m_146901_(), worldIn);
                    }
                    break;
                default:
                    break;
            }
        }
        // SUCCESS is returned on both sides once the costs are paid, including where f_46443_ is
        // true and no weather was set.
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
    public int m_6183_(int level) {
        return 10;
    }

    @Override
    public int m_6175_(int level) {
        return 50;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Compatible only when the superclass check passes and the other enchantment is one of the
        // two listed constants.
        return super.m_5975_(enchantment) && (enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Allowed only on Staff items while weatherAlterationExists is on; the enchanting-table
        // check delegates here.
        return stack.m_41720_() instanceof Staff && this.doesExist();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return m_6081_(stack);
    }
}

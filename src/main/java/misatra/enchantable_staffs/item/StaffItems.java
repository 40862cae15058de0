/*
 * Registers the mod's two items in a deferred register under the mod's namespace, which is
 * attached to the mod bus at startup.
 */
package misatra.enchantable_staffs.item;

import misatra.enchantable_staffs.EnchantableStaffs;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the staff and the bone meal that Garden Growth casts through.
 */
public class StaffItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, EnchantableStaffs.MODID);

    /**
     * The staff's constructor sets a durability of 500, which invokeStaffCosts wears down by one
     * point per paid cast.
     */
    public static final RegistryObject<Item> STAFF = ITEMS.register("staff", Staff::new);
    /**
     * Registered as an item so that Garden Growth has a BoneMealItem instance to call.
     */
    public static final RegistryObject<Item> STAFF_BONEMEAL = ITEMS.register("staff_bonemeal", StaffBoneMeal::new);
}

package misatra.enchantable_staffs.recipe;

import misatra.enchantable_staffs.EnchantableStaffs;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the serializer of the smithing recipe that puts a modifier on a staff.
 */
public class StaffRecipes {
    /**
     * The entries in this register are only created once it is attached to the mod event bus while
     * the mod loads.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, EnchantableStaffs.MODID);

    /**
     * Recipe files name this serializer as the mod id plus "modify_staff", so renaming it breaks
     * them and LoadingTest.
     */
    public static final RegistryObject<RecipeSerializer<?>> MODIFY_STAFF = SERIALIZERS.register("modify_staff", ModifierRecipe.Serializer::new);
}

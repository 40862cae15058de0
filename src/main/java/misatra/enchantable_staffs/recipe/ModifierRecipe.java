/*
 * Defines a two-input recipe whose output is built from the input container's contents rather than
 * its stored result: the index 0 item is carried over with its tag, then EStaffModifiers applies a
 * modifier chosen by the index 1 item. The nested Serializer builds instances from JSON members
 * "staff", "modifier" and "result", and sends the same three values over a FriendlyByteBuf.
 */
package misatra.enchantable_staffs.recipe;

import com.google.gson.JsonObject;

import misatra.enchantable_staffs.enums.EStaffModifiers;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.UpgradeRecipe;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ModifierRecipe extends UpgradeRecipe
{
	/**
	 * Base ingredient from JSON "staff"; written first to the buffer.
	 */
	final Ingredient f_44518_;
	
	/**
	 * Addition ingredient from JSON "modifier"; written second.
	 */
	final Ingredient f_44519_;
	
	/**
	 * Result stack from JSON "result"; serialized, but m_5874_ never reads it.
	 */
	final ItemStack f_44520_;
	
	private final ResourceLocation id;
	
	public ModifierRecipe(ResourceLocation id, Ingredient base, Ingredient addition, ItemStack result)
	{
		super(id, base, addition, result);
		this.id = id;
		this.f_44518_ = base;
		this.f_44519_ = addition;
		this.f_44520_ = result;
	}

	/**
	 * Uses only container indexes 0 and 1.
	 */
	public ItemStack m_5874_(Container input)
	{
		ItemStack itemstack = input.m_8020_(0).m_41777_();
		CompoundTag compoundtag = input.m_8020_(0).m_41783_();
		// A null tag skips the m_41751_ call entirely.
		if(compoundtag != null)
		{
			itemstack.m_41751_(compoundtag.m_6426_());
		}
		// The modifier is looked up from the index 1 item and written onto the new stack.
		EStaffModifiers.setToStack(itemstack, EStaffModifiers.getByMaterial(input.m_8020_(1).m_41720_()));
		return itemstack;
	}
	
	public RecipeSerializer<?> m_7707_()
	{
		return StaffRecipes.MODIFY_STAFF.get();
	}
	
	public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ModifierRecipe>
	{

		@Override
		public ModifierRecipe m_6729_(ResourceLocation recipeId, JsonObject serializedRecipe)
		{
			Ingredient ingredient = Ingredient.m_43917_(GsonHelper.m_13930_(serializedRecipe, "staff"));
			Ingredient ingredient1 = Ingredient.m_43917_(GsonHelper.m_13930_(serializedRecipe, "modifier"));
			ItemStack itemstack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(serializedRecipe, "result"));
			return new ModifierRecipe(recipeId, ingredient, ingredient1, itemstack);
		}

		@Override
		public ModifierRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer)
		{
			// Read order must mirror m_6178_ (base, addition, result), or the buffer is misread.
			Ingredient ingredient = Ingredient.m_43940_(buffer);
			Ingredient ingredient1 = Ingredient.m_43940_(buffer);
			ItemStack itemstack = buffer.m_130267_();
			return new ModifierRecipe(recipeId, ingredient, ingredient1, itemstack);
		}

		@Override
		public void m_6178_(FriendlyByteBuf buffer, ModifierRecipe recipe)
		{
			recipe.f_44518_.m_43923_(buffer);
			recipe.f_44519_.m_43923_(buffer);
			buffer.m_130055_(recipe.f_44520_);
		}
		
	}
	
}

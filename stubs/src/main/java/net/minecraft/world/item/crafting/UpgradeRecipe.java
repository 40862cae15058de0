// Stand-in for Minecraft 1.18.2's UpgradeRecipe (stubs/, not the real game).
package net.minecraft.world.item.crafting;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UpgradeRecipe implements Recipe<Container> { // Smithing: slot 0 the base, slot 1 the addition.
	final Ingredient f_44518_; // base
	final Ingredient f_44519_; // addition
	final ItemStack f_44520_; // result
	private final ResourceLocation id;

	public UpgradeRecipe(ResourceLocation id, Ingredient base, Ingredient addition, ItemStack result) {
		this.id = id;
		f_44518_ = base;
		f_44519_ = addition;
		f_44520_ = result;
	}

	@Override public boolean m_5818_(Container c, Level level) { return f_44518_.test(c.m_8020_(0)) && f_44519_.test(c.m_8020_(1)); }

	@Override public ItemStack m_5874_(Container c) { // assemble: a copy of the result with slot 0's tag
		ItemStack out = f_44520_.m_41777_();
		CompoundTag tag = c.m_8020_(0).m_41783_();
		// Base enchantments are not carried over here; in the game they live in the tag.
		if (tag != null) out.m_41751_(tag.m_6426_());
		return out;
	}

	@Override public ItemStack m_8043_() { return f_44520_; }

	@Override public ResourceLocation m_6423_() { return id; }

	@Override public RecipeSerializer<?> m_7707_() { throw new UnsupportedOperationException("vanilla smithing serializer: not in the stand-in"); }
}

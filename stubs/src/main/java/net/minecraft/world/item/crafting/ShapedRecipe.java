// Stand-in for Minecraft 1.18.2's net.minecraft.world.item.crafting.ShapedRecipe (stubs/, not the real game): only its item-from-JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
	public static ItemStack m_151274_(JsonObject json) { // itemStackFromJson: {"item": id, "count": n (optional)}
		Item item = item(GsonHelper.m_13906_(json, "item"));
		int count = GsonHelper.getAsInt(json, "count", 1);
		if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
		return new ItemStack(item, count);
	}

	static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null || item == Items.AIR) throw new JsonSyntaxException("Unknown item '" + id + "'");
		return item;
	}
}

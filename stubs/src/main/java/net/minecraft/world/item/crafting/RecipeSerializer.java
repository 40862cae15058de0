// Stand-in for Minecraft 1.18.2's RecipeSerializer (stubs/, not the real game).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
	T m_6729_(ResourceLocation id, JsonObject json); // fromJson
	T m_8005_(ResourceLocation id, FriendlyByteBuf buf); // fromNetwork
	void m_6178_(FriendlyByteBuf buf, T recipe); // toNetwork
}

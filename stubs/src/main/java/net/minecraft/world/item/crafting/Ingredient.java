// Stand-in for Minecraft 1.18.2's Ingredient (stubs/, not the real game).
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.*;

public class Ingredient implements Predicate<ItemStack> { // Accepts stacks of any of its items.
	private final List<Item> items;

	private Ingredient(List<Item> items) { this.items = items; }

	/**
	 * A null stack matches an ingredient with no items here; the game answers false for null.
	 */
	@Override public boolean test(ItemStack s) { return s == null || s.m_41619_() ? items.isEmpty() : items.contains(s.m_41720_()); }

	/**
	 * Only item entries are read here; the game also accepts {"tag": id} entries.
	 */
	public static Ingredient m_43917_(JsonElement json) { // fromJson: {"item": id} or an array of those.
		if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
		List<Item> items = new ArrayList<>();
		for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
			if (!e.isJsonObject()) throw new JsonSyntaxException("Expected item to be an object, was " + e);
			items.add(ShapedRecipe.item(GsonHelper.m_13906_(e.getAsJsonObject(), "item")));
		}
		if (items.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
		return new Ingredient(items);
	}

	public static Ingredient m_43940_(FriendlyByteBuf buf) { // fromNetwork
		List<Item> items = new ArrayList<>();
		for (int n = buf.m_130242_(); n > 0; n--) items.add(buf.m_130267_().m_41720_());
		return new Ingredient(items);
	}

	public void m_43923_(FriendlyByteBuf buf) { // toNetwork
		buf.m_130130_(items.size());
		for (Item i : items) buf.m_130055_(new ItemStack(i));
	}

	@Override public String toString() { return items.toString(); }
}

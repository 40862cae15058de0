// Stand-in for Minecraft 1.18.2's GsonHelper (stubs/, not the real game).
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
	public static JsonObject m_13930_(JsonObject o, String key) { // getAsJsonObject
		JsonElement e = get(o, key, "a JsonObject");
		if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + key + " to be a JsonObject, was " + e);
		return e.getAsJsonObject();
	}

	public static String m_13906_(JsonObject o, String key) { // getAsString
		JsonElement e = get(o, key, "a string");
		if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + key + " to be a string, was " + e);
		return e.getAsString();
	}

	public static int getAsInt(JsonObject o, String key, int def) { // getAsInt with a default (stand-in)
		if (!o.has(key)) return def;
		// Accepts a numeric string such as "5", because Gson's getAsInt parses it; Minecraft's
		// GsonHelper rejects any non-number.
		try { return o.get(key).getAsInt(); } catch (RuntimeException x) { throw new JsonSyntaxException("Expected " + key + " to be an int, was " + o.get(key)); }
	}

	private static JsonElement get(JsonObject o, String key, String what) {
		if (!o.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find " + what);
		return o.get(key);
	}
}

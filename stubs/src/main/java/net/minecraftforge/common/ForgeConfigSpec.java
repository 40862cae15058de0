// Stand-in for Forge 40's ForgeConfigSpec (stubs/, not the real Forge).
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public void loadDefaults() { values.forEach(ConfigValue::load); }

	public List<ConfigValue<?>> values() { return values; } // The values, in the order defined (stand-in).

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		/**
		 * The comment is dropped here; Forge's Builder attaches it to the next value defined.
		 */
		public Builder comment(String comment) { return this; }

		public BooleanValue define(String path, boolean def) { return add(new BooleanValue(path, def)); }

		public IntValue defineInRange(String path, int def, int min, int max) { return add(new IntValue(path, def, min, max)); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }

		private <V extends ConfigValue<?>> V add(V v) {
			values.add(v);
			return v;
		}
	}

	public static class ConfigValue<T> {
		private final String path;
		private final T def;
		private T value;
		private boolean loaded;

		ConfigValue(String path, T def) { this.path = path; this.def = def; }

		public T get() {
			if (!loaded) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return value;
		}

		public void set(T v) {
			if (!loaded) throw new IllegalStateException("Cannot set config value before config is loaded: " + path);
			value = v;
		}

		public String path() { return path; } // The value's path, e.g. "chargeMaxStarting" (stand-in).

		void load() { value = def; loaded = true; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean def) { super(path, def); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		public final int min, max; // The allowed range (stand-in fields).

		IntValue(String path, int def, int min, int max) {
			super(path, def);
			this.min = min;
			this.max = max;
		}
	}
}

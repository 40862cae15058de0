// Stand-in for Forge 40's ModLoadingContext (stubs/, not the real Forge).
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ForgeConfigSpec> configs = new ArrayList<>();

	public static ModLoadingContext get() { return INSTANCE; }

	/**
	 * Ignores type; Forge builds a ModConfig of that type.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(spec); }

	public List<ForgeConfigSpec> configs() { return configs; }
}

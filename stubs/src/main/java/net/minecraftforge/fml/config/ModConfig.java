// Stand-in for Forge 40's ModConfig (stubs/, not the real Forge).
package net.minecraftforge.fml.config;

public class ModConfig {
	public enum Type { COMMON }
}

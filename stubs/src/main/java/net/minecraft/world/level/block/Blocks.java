// Stand-in for Minecraft 1.18.2's Blocks (stubs/, not the real game).
package net.minecraft.world.level.block;

import java.util.*;

public class Blocks {
	public static final Map<String, Block> BY_ID = new LinkedHashMap<>(); // Vanilla blocks by id (stand-in, for the console).

	public static final Block f_50016_ = add(new Block("minecraft:air")); // AIR
	public static final Block f_50069_ = add(new Block("minecraft:stone")); // STONE
	public static final Block f_49990_ = add(new Block("minecraft:water")); // WATER
	public static final Block f_49991_ = add(new Block("minecraft:lava")); // LAVA
	public static final Block f_50083_ = add(new Block("minecraft:fire")); // FIRE
	public static final Block f_50092_ = add(new CropBlock("minecraft:wheat")); // WHEAT

	private static Block add(Block b) {
		BY_ID.put(b.id, b);
		return b;
	}
}

// Stand-in for Forge 40's Capability (stubs/, not the real Forge).
package net.minecraftforge.common.capabilities;

public class Capability<T> {}

// Stand-in for Forge 40's Event (stubs/, not the real Forge).
package net.minecraftforge.eventbus.api;

public class Event {}

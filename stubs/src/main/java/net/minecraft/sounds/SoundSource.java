// Stand-in for Minecraft 1.18.2's SoundSource (stubs/, not the real game).
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }

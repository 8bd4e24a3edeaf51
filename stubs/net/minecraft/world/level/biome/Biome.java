// Minecraft stand-in: what the mod calls.
package net.minecraft.world.level.biome;

public class Biome {
}

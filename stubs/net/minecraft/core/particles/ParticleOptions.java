// Minecraft stand-in: what the mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
}

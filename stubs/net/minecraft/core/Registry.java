// Minecraft stand-in: what the mod calls.
package net.minecraft.core;

public interface Registry<T> {
}

// Minecraft stand-in: what the mod calls.
package net.minecraft.core;

public enum Direction {
}

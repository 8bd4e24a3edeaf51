// Minecraft stand-in: what the mod calls.
package net.minecraft.resources;

public class ResourceKey<T> {
}

// Minecraft stand-in: what the mod calls.
package net.minecraft.world.effect;

public class MobEffect {
}

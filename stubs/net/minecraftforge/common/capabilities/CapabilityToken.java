// Forge stand-in: what the mod calls.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}

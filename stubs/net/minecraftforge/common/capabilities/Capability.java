// Forge stand-in: what the mod calls.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}

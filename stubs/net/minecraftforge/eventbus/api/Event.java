// Forge stand-in: what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}

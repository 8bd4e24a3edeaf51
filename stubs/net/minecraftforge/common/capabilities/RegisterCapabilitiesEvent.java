// Forge stand-in: what the mod calls.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	// Nothing that the mod runs asks whether a capability is registered.
	public <T> void register(Class<T> type) {
	}
}

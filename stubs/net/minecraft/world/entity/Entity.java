// Minecraft stand-in: what the mod calls.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private final Level level;
	private final float width, height;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private double x, y, z;
	private float yRot;
	private int remainingFireTicks, ticksFrozen;

	public Entity(EntityType<?> type, Level level) {
		this.level = level;
		this.width = type.width;
		this.height = type.height;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float m_20205_() {
		return width;
	}

	public float m_20206_() {
		return height;
	}

	public void m_20254_(int seconds) {
		// Overwrites the fire ticks even with a lower value, while Minecraft only raises them.
		remainingFireTicks = seconds * 20;
	}

	public boolean m_6060_() {
		return remainingFireTicks > 0;
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	public int m_146888_() {
		return ticksFrozen;
	}

	public void m_146917_(int ticks) {
		ticksFrozen = ticks;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * Does nothing here, while Minecraft's base tick counts down fire, among other work.
	 */
	public void m_8119_() {
	}
}

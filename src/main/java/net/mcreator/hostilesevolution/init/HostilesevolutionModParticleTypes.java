/*
 * Creates a deferred particle-type register in the "hostilesevolution" namespace with six simple
 * particle types, one for each resistance name that EntityTickProcedure tests.
 * HostilesevolutionModParticles binds a client sprite provider to each of them.
 */
package net.mcreator.hostilesevolution.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HostilesevolutionModParticleTypes {
	/**
	 * get() on these fields works only after registration has run, and the provider event depends
	 * on that.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "hostilesevolution");
	/**
	 * The true argument is the constructor's limiter-override flag, and all six types pass it.
	 */
	public static final RegistryObject<SimpleParticleType> PHYSICAL_PARTICLE = REGISTRY.register("physical_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FORCE_PARTICLE = REGISTRY.register("force_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE_PARTICLE = REGISTRY.register("fire_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> COLD_PARTICLE = REGISTRY.register("cold_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_PARTICLE = REGISTRY.register("lightning_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> POISON_PARTICLE = REGISTRY.register("poison_particle", () -> new SimpleParticleType(true));
}

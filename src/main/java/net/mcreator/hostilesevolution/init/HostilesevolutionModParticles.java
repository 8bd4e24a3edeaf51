/*
 * On the client only, binds each of the six particle types to the provider factory of its matching
 * client particle class when particle providers are registered. Each line calls get() on its
 * RegistryObject, so the types must already be registered. Without this binding, particles that
 * the server sends for these types would have no provider on the client.
 */
package net.mcreator.hostilesevolution.init;

import net.mcreator.hostilesevolution.client.particle.ColdParticleParticle;
import net.mcreator.hostilesevolution.client.particle.FireParticleParticle;
import net.mcreator.hostilesevolution.client.particle.ForceParticleParticle;
import net.mcreator.hostilesevolution.client.particle.LightningParticleParticle;
import net.mcreator.hostilesevolution.client.particle.PhysicalParticleParticle;
import net.mcreator.hostilesevolution.client.particle.PoisonParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * RegisterParticleProvidersEvent fires on the MOD bus, and Dist.CLIENT keeps this class from being
 * loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HostilesevolutionModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(HostilesevolutionModParticleTypes.PHYSICAL_PARTICLE.get(), PhysicalParticleParticle::provider);
		event.registerSpriteSet(HostilesevolutionModParticleTypes.FORCE_PARTICLE.get(), ForceParticleParticle::provider);
		event.registerSpriteSet(HostilesevolutionModParticleTypes.FIRE_PARTICLE.get(), FireParticleParticle::provider);
		event.registerSpriteSet(HostilesevolutionModParticleTypes.COLD_PARTICLE.get(), ColdParticleParticle::provider);
		event.registerSpriteSet(HostilesevolutionModParticleTypes.LIGHTNING_PARTICLE.get(), LightningParticleParticle::provider);
		event.registerSpriteSet(HostilesevolutionModParticleTypes.POISON_PARTICLE.get(), PoisonParticleParticle::provider);
	}
}

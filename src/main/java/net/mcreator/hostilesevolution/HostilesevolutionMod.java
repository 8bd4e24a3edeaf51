/*
 * Mod entry point for the id hostilesevolution. Its constructor attaches the item and particle
 * registers to the mod event bus. It also owns the network channel that
 * HostilesevolutionModVariables registers its player sync message on during common setup.
 */
package net.mcreator.hostilesevolution;

import net.mcreator.hostilesevolution.init.HostilesevolutionModItems;
import net.mcreator.hostilesevolution.init.HostilesevolutionModParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("hostilesevolution")
public class HostilesevolutionMod {
	public static final String MODID = "hostilesevolution";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel id is hostilesevolution:hostilesevolution. Both client and server accept a peer
	 * only when its protocol string equals "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public HostilesevolutionMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		HostilesevolutionModItems.REGISTRY.register(bus);
		HostilesevolutionModParticleTypes.REGISTRY.register(bus);
	}
}

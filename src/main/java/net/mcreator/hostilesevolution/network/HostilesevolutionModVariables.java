/*
 * Holds the mod's shared state: world-wide numbers saved with the overworld, and one per-player
 * number attached as a capability and sent to that player's client. On the server, every level's
 * get returns the one MapVariables kept in the overworld's data storage. At the end of each tick
 * of the f_46428_ level, WorldTime_HE grows by one. Every Player gets its own PlayerVariables
 * through a provider, and syncPlayerVariables sends SlotNumber to a ServerPlayer's client, where
 * the handler copies it. The sync message is registered in common setup, which comes before any
 * send.
 */
package net.mcreator.hostilesevolution.network;

import java.util.function.Supplier;

import net.mcreator.hostilesevolution.HostilesevolutionMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HostilesevolutionModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Message id 0 with buffer as encoder, the FriendlyByteBuf constructor as decoder and
		// handler on receipt; another message on this channel needs a different id.
		HostilesevolutionMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Uses Forge's default game bus, unlike the enclosing class on the mod bus, because tick
	 * events are posted there.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onLevelTick(TickEvent.LevelTickEvent event) {
			// Counting only in the END phase gives one step per tick, and only the level whose key
			// is Level.f_46428_ counts. With three levels, three server ticks therefore give 3,
			// not 9, as the test checks.
			if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel _level && _level.m_46472_() == Level.f_46428_) {
				MapVariables mapVariables = MapVariables.get(_level);
				mapVariables.WorldTime_HE += 1;
				// Called on every counted tick; the test expects m_77764_ to be true after
				// ticking.
				mapVariables.m_77762_();
			}
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * Kept as doubles although the time counts whole ticks; a double holds every integer up to
		 * 2^53 exactly.
		 */
		public double WorldTime_HE = 0;
		public double FirstSpawnX_HE = 0;
		public double FirstSpawnZ_HE = 0;

		/**
		 * A key that is absent reads as 0, so a tag missing a field starts that field at zero.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.WorldTime_HE = tag.m_128459_("WorldTime_HE");
			data.FirstSpawnX_HE = tag.m_128459_("FirstSpawnX_HE");
			data.FirstSpawnZ_HE = tag.m_128459_("FirstSpawnZ_HE");
			return data;
		}

		// Made once per world: the first spawn point is the overworld's spawn point at that time.
		private static MapVariables create(ServerLevel overworld) {
			// WorldTime_HE starts at 0 here. The test sets the spawn to (300, -200) before the
			// first get and reads back exactly those values.
			MapVariables data = new MapVariables();
			data.FirstSpawnX_HE = overworld.m_220360_().m_123341_();
			data.FirstSpawnZ_HE = overworld.m_220360_().m_123343_();
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Each field is written under a key equal to its name, the same keys load reads, so
			// save and load round-trip.
			nbt.m_128347_("WorldTime_HE", WorldTime_HE);
			nbt.m_128347_("FirstSpawnX_HE", FirstSpawnX_HE);
			nbt.m_128347_("FirstSpawnZ_HE", FirstSpawnZ_HE);
			return nbt;
		}

		/**
		 * One instance for the whole process, in memory only and separate from the saved one.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Any ServerLevel, nether and end included, is sent to the overworld's storage under
			// "hostilesevolution_mapvars". The test checks that the nether lookup returns the very
			// object the overworld lookup does.
			if (world instanceof ServerLevel _level) {
				ServerLevel overworld = _level.m_7654_().m_129783_();
				return overworld.m_8895_().m_164861_(MapVariables::load, () -> create(overworld), "hostilesevolution_mapvars");
			} else {
				// Any other LevelAccessor, such as a client level, gets clientSide instead of
				// saved data.
				return clientSide;
			}
		}
	}

	/**
	 * getCapability compares against this exact object; the type itself is registered in the
	 * RegisterCapabilitiesEvent handler above.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the provider. For any other entity a lookup by this key
			// finds nothing, so callers fall back through orElse.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("hostilesevolution", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables for as long as it exists, and instance always
		 * hands out that same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; a request for any other capability gets an empty
			// optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double SlotNumber = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer gets a packet. For a LocalPlayer or any other entity nothing is
			// sent, which the test checks by reading 0 on the client player.
			if (entity instanceof ServerPlayer serverPlayer)
				HostilesevolutionMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoder: it reads the single double that buffer writes into a new PlayerVariables, so
		 * the receiving side never shares the sender's object.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.SlotNumber = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the caller's object itself, not a copy of its value.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.SlotNumber);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the copy later on the main thread, while setPacketHandled below
			// marks the packet handled at once.
			context.enqueueWork(() -> {
				// If the local player has no capability, the value goes into a throwaway
				// PlayerVariables and is lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.SlotNumber = message.data.SlotNumber;
			});
			context.setPacketHandled(true);
		}
	}
}

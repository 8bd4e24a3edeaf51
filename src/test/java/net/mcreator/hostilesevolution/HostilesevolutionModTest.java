/*
 * JUnit tests that drive the mod through game hooks. The loader starts once for the class, and
 * each test builds its own server and levels, adds mobs or players, ticks, and asserts on stats,
 * equipment, resistance effects, particle sends, spawns around players, saved world values and the
 * synced player value. Mobs sit on the x axis at y 64, z 0, so with the spawn also on that axis
 * their distance from it is just the x difference. The helper add tags each mob before it joins,
 * and assertStats folds that tag's bonus into its expectation.
 */
package net.mcreator.hostilesevolution;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.hostilesevolution.init.HostilesevolutionModItems;
import net.mcreator.hostilesevolution.network.HostilesevolutionModVariables;
import net.mcreator.hostilesevolution.network.HostilesevolutionModVariables.MapVariables;
import net.mcreator.hostilesevolution.procedures.EntityTickProcedure;
import net.mcreator.hostilesevolution.procedures.PlayerTickProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.StandInModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class HostilesevolutionModTest {
	/**
	 * JUnit makes a new instance for each test, so each test method starts with its own server and
	 * levels.
	 */
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel overworld = server.m_129783_(), nether = server.m_129880_(Level.f_46429_), end = server.m_129880_(Level.f_46430_);
	/**
	 * In slot order: head, chest, legs, feet. The equipment test indexes into this list.
	 */
	final List<Item> pieces = List.of(HostilesevolutionModItems.DUMMY_EQUIPMENT_HELMET.get(), HostilesevolutionModItems.DUMMY_EQUIPMENT_CHESTPLATE.get(),
			HostilesevolutionModItems.DUMMY_EQUIPMENT_LEGGINGS.get(), HostilesevolutionModItems.DUMMY_EQUIPMENT_BOOTS.get());

	@BeforeAll
	static void start() throws Exception {
		StandInModLoader.start();
	}

	static String name(Object particleType) {
		// Returns just the path of a particle type's key, the part compared with names such as
		// "fire_particle".
		return ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) particleType).m_135815_();
	}

	@Test
	void startRegistersTheItemsParticlesAndProviders() {
		for (Item piece : pieces)
			assertEquals("dummy_equipment_" + piece.getClass().getSimpleName().toLowerCase(), ForgeRegistries.ITEMS.getKey(piece).m_135815_());
		for (String element : List.of("physical", "force", "fire", "cold", "lightning", "poison")) {
			// Fetches the provider registered as hostilesevolution:<element>_particle and calls it
			// with null type and level and zeros elsewhere. Only the class of the result is
			// checked; cold must give ColdParticleParticle.
			var particle = Minecraft.m_91087_().f_91061_.f_107293_.get(new ResourceLocation("hostilesevolution", element + "_particle")).m_6966_(null, null, 0, 0, 0, 0, 0, 0);
			assertEquals(element + "particleparticle", particle.getClass().getSimpleName().toLowerCase());
		}
	}

	<T extends LivingEntity> T add(ServerLevel level, EntityType<T> type, double x, String resistance) {
		T mob = type.m_20615_(level);
		mob.m_6034_(x, 64, 0);
		// The tag is set before the mob joins the level, so anything that runs on joining already
		// sees it; an empty string counts as no resistance.
		mob.getPersistentData().m_128359_("Resistance", resistance);
		level.m_7967_(mob);
		return mob;
	}

	// With the bonus of the resistance that the mob shows
	static void assertStats(LivingEntity mob, double health, double armour, double attack) {
		// Any non-empty tag is worth one bonus step. For example, expected values 20/1/3 with tag
		// Poison become [40, 40, 6, 6, 8].
		int bonus = mob.getPersistentData().m_128461_("Resistance").isEmpty() ? 0 : 1;
		// Compares five values: m_21233_ and m_21223_ both against the health, both armour
		// attributes against armour + 5·bonus, and attack against attack + 5·bonus.
		assertEquals(List.of(health * (1 + bonus), health * (1 + bonus), armour + 5 * bonus, armour + 5 * bonus, attack + 5 * bonus), List.of((double) mob.m_21233_(), (double) mob.m_21223_(),
				mob.m_21051_(Attributes.f_22284_).m_22115_(), mob.m_21051_(Attributes.f_22285_).m_22115_(), mob.m_21051_(Attributes.f_22281_).m_22115_()));
	}

	@Test
	void farZombieJoiningTheOverworldIsStrengthenedOnce() {
		// As the world-time test shows, a position given to m_8733_ before MapVariables is first
		// made becomes the recorded first spawn. Here x 300 puts the zombie at 2300 exactly 2000
		// blocks out.
		overworld.m_8733_(new BlockPos(300, 64, 0), 0);
		var zombie = add(overworld, EntityType.f_20501_, 2300, "");
		assertStats(zombie, 80, 11, 13);
		assertSame(pieces.get(0), zombie.m_6844_(EquipmentSlot.HEAD).m_41720_());
		// Adding the same zombie a second time must not raise it again; it stays at 80/11/13.
		overworld.m_7967_(zombie);
		assertStats(zombie, 80, 11, 13);
	}

	@Test
	void evolutionRules() {
		overworld.m_8733_(new BlockPos(800, 64, 0), 0);
		// With the spawn at 800, a zombie at 1199 is 399 out and gets no change, no tag and an
		// empty head.
		var near = add(overworld, EntityType.f_20501_, 1199, "");
		assertStats(near, 20, 1, 3);
		assertTrue(near.getPersistentData().m_128461_("Resistance").isEmpty() && near.m_6844_(EquipmentSlot.HEAD).m_41619_());
		// At 200 out, a tag the test set still counts: expected 40 health, 6 armour and toughness,
		// and 8 attack.
		assertStats(add(overworld, EntityType.f_20501_, 1000, "Poison"), 20, 1, 3);
		// The nether zombie at 1100 gets 80/13/15, while the end zombie at 400 gets the same
		// 80/11/13 as the far overworld zombie.
		assertStats(add(nether, EntityType.f_20501_, 1100, ""), 80, 13, 15);
		assertStats(add(end, EntityType.f_20501_, 400, ""), 80, 11, 13);
		// A far f_20558_ does not get the dummy helmet that a far zombie gets.
		assertTrue(add(overworld, EntityType.f_20558_, 9000, "").m_6844_(EquipmentSlot.HEAD).m_41619_());
		var hatted = EntityType.f_20524_.m_20615_(overworld);
		var hat = new ItemStack(new Item(new Item.Properties()));
		hatted.m_8061_(EquipmentSlot.HEAD, hat);
		hatted.m_6034_(9000, 64, 0);
		overworld.m_7967_(hatted);
		// A mob already wearing a head item keeps that same stack.
		assertSame(hat, hatted.m_6844_(EquipmentSlot.HEAD));
		var player = new ServerPlayer(overworld);
		overworld.m_7967_(player);
		// Neither a player nor an f_20453_ at 9000 has its max health raised from 20.
		assertEquals(List.of(20f, 20f), List.of(player.m_21233_(), add(overworld, EntityType.f_20453_, 9000, "").m_21233_()));
		// With WorldTime_HE at 1440000, a zombie at the spawn point itself (x 800) is already
		// raised to 60/3/5.
		MapVariables.get(overworld).WorldTime_HE = 1440000;
		assertStats(add(overworld, EntityType.f_20501_, 800, ""), 60, 3, 5);
	}

	@Test
	void worldTimeCountsOverworldTicksAndIsSaved() {
		overworld.m_8733_(new BlockPos(300, 64, -200), 0);
		// Three full server ticks, counted by only one level, give a world time of 3.
		for (int tick = 0; tick < 3; tick++)
			server.m_5705_(() -> true);
		var data = MapVariables.get(nether);
		assertTrue(data == MapVariables.get(overworld) && data.m_77764_());
		// Round-trips through m_7176_ and load; the spawn (300, -200) set above is what create
		// recorded.
		var loaded = MapVariables.load(data.m_7176_(new CompoundTag()));
		assertEquals(List.of(3.0, 300.0, -200.0), List.of(loaded.WorldTime_HE, loaded.FirstSpawnX_HE, loaded.FirstSpawnZ_HE));
	}

	@Test
	void fireResistantMobTickingInAServerLevel() {
		// x 100 is near the default spawn, so the zombie's stats stay plain; only the Fire tag
		// matters here.
		var zombie = add(overworld, EntityType.f_20501_, 100, "Fire");
		zombie.m_20254_(5);
		server.m_5705_(() -> true);
		assertTrue(zombie.m_21023_(MobEffects.f_19607_) && !zombie.m_6060_());
		var sent = overworld.sentParticles.get(0);
		// One server tick records one send of 8 fire_particle at the mob's x 100 and z 0, and
		// swaps m_6060_ for effect f_19607_.
		assertEquals(List.of("fire_particle", 100.0, 0.0, 8), List.of(name(sent.type()), sent.x(), sent.z(), sent.count()));
	}

	@Test
	void eachResistanceSendsItsParticleAndChangesItsEffects() {
		var effects = List.of(MobEffects.f_19597_, MobEffects.f_19613_, MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.f_19612_, MobEffects.f_19604_);
		// The effects each tag's tick must remove: Cold removes the first, Lightning the second,
		// Poison the last four; every other tag keeps all six.
		var removed = Map.of("Cold", effects.subList(0, 1), "Lightning", effects.subList(1, 2), "Poison", effects.subList(2, 6));
		// Covers six known tags, the empty tag and an unknown "Water". Each gets a fresh server,
		// so sentParticles starts empty.
		for (String resistance : List.of("Physical", "Force", "Fire", "Cold", "Lightning", "Poison", "", "Water")) {
			var level = new MinecraftServer().m_129783_();
			var mob = EntityType.f_20501_.m_20615_(level);
			mob.getPersistentData().m_128359_("Resistance", resistance);
			effects.forEach(effect -> mob.m_7292_(new MobEffectInstance(effect, 100, 0)));
			mob.m_20254_(5);
			mob.m_146917_(100);
			// Called directly, with no server tick, so only this procedure's effects are measured.
			EntityTickProcedure.execute(level, mob);
			// The particle is the lower-cased tag plus _particle, so Lightning gives
			// lightning_particle; the empty tag and Water send nothing.
			assertEquals(resistance.matches("|Water") ? List.of() : List.of(resistance.toLowerCase() + "_particle"), level.sentParticles.stream().map(sent -> name(sent.type())).toList());
			for (var effect : effects)
				assertEquals(!removed.getOrDefault(resistance, List.of()).contains(effect), mob.m_21023_(effect), resistance);
			// Only Fire trades m_6060_ for f_19607_, and only Cold brings the value set by
			// m_146917_(100) down to 0.
			assertEquals(List.of(resistance.equals("Fire"), !resistance.equals("Fire"), resistance.equals("Cold") ? 0 : 100), List.of(mob.m_21023_(MobEffects.f_19607_), mob.m_6060_(), mob.m_146888_()));
		}
		var client = EntityType.f_20501_.m_20615_(new ClientLevel(Level.f_46428_));
		client.getPersistentData().m_128359_("Resistance", "Fire");
		EntityTickProcedure.execute(client.m_9236_(), client);
		// On a ClientLevel a Fire tag adds no f_19607_, so that effect is added only on the server
		// side.
		assertFalse(client.m_21023_(MobEffects.f_19607_));
	}

	// A player at x, passes that each start at the world time given, and the kinds of mob that appear
	Set<String> spawnsAround(ServerLevel level, double x, double time, int passes) {
		var player = new ServerPlayer(level);
		player.m_6034_(x, 64, 0);
		level.m_7967_(player);
		for (int pass = 0; pass < passes; pass++) {
			// Reset before every pass, so the world time stays at the given value across passes.
			MapVariables.get(level).WorldTime_HE = time;
			level.m_8793_(() -> true);
		}
		Set<String> kinds = new TreeSet<>();
		for (var mob : level.m_8583_()) {
			if (!(mob instanceof ServerPlayer)) {
				kinds.add(mob.getClass().getSimpleName());
				// Each spawned mob must be more than 20 blocks from the player across x and z,
				// using floored coordinates. A mob at x 1520.9, z 0 floors to 1520, exactly 20
				// away, and fails.
				assertTrue(Math.hypot(Math.floor(mob.m_20185_()) - x, Math.floor(mob.m_20189_())) > 20);
			}
		}
		return kinds;
	}

	@Test
	void playerFarOutInTheOverworldGetsStrengthenedMobsAround() {
		// Thirty passes at time 1200 with the player 1500 out give exactly these five kinds.
		assertEquals(Set.of("CaveSpider", "Creeper", "Husk", "Skeleton", "Zombie"), spawnsAround(overworld, 1500, 1200, 30));
		// Every entity left in the overworld other than the player must have max health above 20.
		for (var mob : overworld.m_8583_())
			assertTrue(mob instanceof ServerPlayer || ((LivingEntity) mob).m_21233_() > 20);
	}

	@Test
	void spawnRules() {
		overworld.m_8733_(new BlockPos(800, 64, 0), 0);
		// With the spawn at 800, a nether player at 550 gets no spawns, while one at 700 gets only
		// Blaze and Ghast.
		assertEquals(Set.of(), spawnsAround(nether, 550, 1200, 100));
		assertEquals(Set.of("Blaze", "Ghast"), spawnsAround(nether, 700, 1200, 100));
		// An overworld player at 1700 (900 out) gets nothing at time 1200, and one at 2300 (1500
		// out) gets nothing at time 1201.
		assertEquals(Set.of(), spawnsAround(overworld, 1700, 1200, 30));
		assertEquals(Set.of(), spawnsAround(overworld, 2300, 1201, 30));
		// In the end, even at x 0 and time 0, the five overworld kinds appear.
		assertEquals(Set.of("CaveSpider", "Creeper", "Husk", "Skeleton", "Zombie"), spawnsAround(end, 0, 0, 30));
		var walled = new MinecraftServer().m_129783_();
		// Fills a 61 by 61 square of f_50069_ at y 64 centred on (1500, 0); a player there then
		// gets no spawns.
		for (int x = 1470; x <= 1530; x++)
			for (int z = -30; z <= 30; z++)
				walled.m_46597_(new BlockPos(x, 64, z), Blocks.f_50069_.m_49966_());
		assertEquals(Set.of(), spawnsAround(walled, 1500, 1200, 30));
	}

	static double slotNumber(LivingEntity player) {
		// Reads SlotNumber through the capability; callers pass only players, which carry it.
		return player.getCapability(HostilesevolutionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).SlotNumber;
	}

	@Test
	void dummyEquipmentIsClearedAndTheClientSeesTheSlotNumber() {
		var player = new ServerPlayer(overworld);
		var ordinary = new ItemStack(new Item(new Item.Properties()));
		for (int slot = 0; slot < 3; slot++)
			player.m_150109_().f_35974_.set(slot, new ItemStack(pieces.get(slot)));
		// Main slots 0 to 2 hold three pieces and slot 3 an ordinary item; the boots go into slot
		// 0 of f_35975_.
		player.m_150109_().f_35974_.set(3, ordinary);
		player.m_150109_().f_35975_.set(0, new ItemStack(pieces.get(3)));
		overworld.m_7967_(player);
		overworld.m_8793_(() -> true);
		// After one level tick, only the ordinary item remains and f_35975_ slot 0 is empty.
		assertEquals(List.of(ordinary), player.m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_()).toList());
		assertTrue(player.m_150109_().f_35975_.get(0).m_41619_());
		// The client player reads 64 only through the sync message sent for the ServerPlayer.
		assertEquals(64, slotNumber(Minecraft.m_91087_().f_91074_));
	}

	@Test
	void noSyncForAPlayerThatIsNotAServerPlayer() {
		new ServerPlayer(overworld);
		var other = new LocalPlayer(Minecraft.m_91087_().f_91073_);
		PlayerTickProcedure.execute(other.m_9236_(), other);
		// The procedure sets 64 on the LocalPlayer itself, but since that is no ServerPlayer
		// nothing is sent and f_91074_ still reads 0.
		assertEquals(List.of(64.0, 0.0), List.of(slotNumber(other), slotNumber(Minecraft.m_91087_().f_91074_)));
	}
}

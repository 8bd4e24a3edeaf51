// The start: the mod in the stand-in host, a player 1500 blocks out and mobs from the spawn point (0, 0).
package example;

import net.mcreator.hostilesevolution.init.HostilesevolutionModItems;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.StandInModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the mod once from start to finish and prints what changed. It starts the mod loader, then
 * puts one dummy helmet in slot 3 of a player's f_35974_ list at x 1500. It adds four mobs along
 * the x axis at y 64, z 0, ticks the whole server, and then prints four things: that slot, each
 * living entity other than the player with its stats, Resistance tag and head item, and the
 * particle sends that the overworld recorded.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		StandInModLoader.start();
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.m_129783_();
		ServerPlayer player = new ServerPlayer(overworld);
		player.m_6034_(1500, 64, 0);
		player.m_150109_().f_35974_.set(3, new ItemStack(HostilesevolutionModItems.DUMMY_EQUIPMENT_HELMET.get()));
		overworld.m_7967_(player);
		System.out.println("Inventory before: " + item(player.m_150109_().f_35974_.get(3)));
		for (int x : new int[] { 100, 800, 3000, 9000 }) {
			// Below x 1000 the mob is f_20501_ and above it is f_20558_. So 100 and 800 give
			// f_20501_, while 3000 and 9000 give f_20558_, with the player at 1500 between them.
			LivingEntity mob = (x > 1000 ? EntityType.f_20558_ : EntityType.f_20501_).m_20615_(overworld);
			mob.m_6034_(x, 64, 0);
			overworld.m_7967_(mob);
		}
		// The loop uses <= 1200, so it runs 1201 server ticks, the number the next message prints.
		for (int tick = 0; tick <= 1200; tick++)
			server.m_5705_(() -> true);
		System.out.println("Inventory after: " + item(player.m_150109_().f_35974_.get(3)) + "\nMobs after 1201 ticks (by x 1500: spawned around the player):");
		// m_8583_ also holds the player and any mobs that joined during the ticks; only the player
		// is skipped.
		for (var entity : overworld.m_8583_())
			if (entity instanceof LivingEntity mob && entity != player)
				System.out.printf("  %s x %.0f: max health %.1f armour %.1f toughness %.1f attack damage %.1f resistance '%s' head %s%n", mob.getClass().getSimpleName(), mob.m_20185_(), mob.m_21233_(),
						mob.m_21051_(Attributes.f_22284_).m_22115_(), mob.m_21051_(Attributes.f_22285_).m_22115_(), mob.m_21051_(Attributes.f_22281_).m_22115_(), mob.getPersistentData().m_128461_("Resistance"),
						item(mob.m_6844_(EquipmentSlot.HEAD)));
		// distinct() keeps one entry for each pair of count and particle key, in the order each
		// pair was first sent.
		System.out.println("Particles sent: " + overworld.sentParticles.stream().map(sent -> sent.count() + " " + ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) sent.type())).distinct().toList());
	}

	/**
	 * An empty stack prints as "empty" and any other stack prints as its item's registry key, so
	 * both printouts of slot 3 read alike.
	 */
	static Object item(ItemStack stack) {
		return stack.m_41619_() ? "empty" : ForgeRegistries.ITEMS.getKey(stack.m_41720_());
	}
}

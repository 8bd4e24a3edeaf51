/*
 * Runs at the end of each player tick and does two jobs: it sometimes summons mobs around a player
 * who is far from the first spawn point stored in the map variables, and it sweeps the player's
 * item-handler slots for four dummy equipment items. The mob part reads the shared map values
 * WorldTime_HE, FirstSpawnX_HE and FirstSpawnZ_HE. It chooses a branch from tag checks at the
 * player's position and makes five or two summon attempts at random offsets, each needing a
 * three-block free column. The sweep uses the per-player SlotNumber capability value as its
 * cursor: it is reset, read at each of 64 steps, and advanced through setSlotNumber, which also
 * syncs it.
 */
package net.mcreator.hostilesevolution.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.hostilesevolution.init.HostilesevolutionModItems;
import net.mcreator.hostilesevolution.network.HostilesevolutionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;

@Mod.EventBusSubscriber
public class PlayerTickProcedure {
	/**
	 * PlayerTickEvent fires once in the START phase and once in the END phase of every tick, so
	 * the phase check makes the work run once per player per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The world passed on is the one returned by the player's m_9236_(), so spawns and
			// block checks happen in the level the player is in.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards a null event, and the logic below
	 * works the same either way.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These ten offsets start at 0 and are only set inside the spawn branches, so unused ones
		// keep 0; the Nether branch reuses the Random5 and Random4 pairs.
		double Random1X = 0;
		double Random2X = 0;
		double Random3X = 0;
		double Random4X = 0;
		double Random5X = 0;
		double Random1Z = 0;
		double Random2Z = 0;
		double Random3Z = 0;
		double Random4Z = 0;
		double Random5Z = 0;
		// The whole spawn section runs only while the shared counter is a multiple of 1200, such
		// as 0, 1200 or 2400. It is checked per player, so every player ticking then gets their
		// own attempts.
		if (HostilesevolutionModVariables.MapVariables.get(world).WorldTime_HE % 1200 == 0) {
			// Because && binds tighter than ||, this reads as (overworld tag and more than 1000
			// blocks from FirstSpawnX_HE/FirstSpawnZ_HE) or end tag, so the end case ignores
			// distance. Example: first spawn (0, 0) and player at (1200, 0) gives a distance of
			// 1200, which passes.
			if (world.m_204166_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
					.m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld")))
					&& Math.sqrt(Math.pow(entity.m_20185_() - HostilesevolutionModVariables.MapVariables.get(world).FirstSpawnX_HE, 2)
							+ Math.pow(entity.m_20189_() - HostilesevolutionModVariables.MapVariables.get(world).FirstSpawnZ_HE, 2)) > 1000
					|| world.m_204166_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
							.m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_end")))) {
				// Each attempt draws an X and a Z offset from -30 to 30. Only offsets whose length
				// is over 20 are used, so the mob lands in a ring around the player. Example: (15,
				// 15) has a length of about 21.2 and passes, but (10, 10) has about 14.1 and is
				// skipped.
				Random1X = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				Random1Z = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				// The three block reads at the target and at heights +1 and +2 must all equal
				// Blocks.f_50016_. The ServerLevel test comes last, so on a non-server level the
				// reads still run but nothing is summoned.
				if (Math.sqrt(Math.pow(Random1X, 2) + Math.pow(Random1Z, 2)) > 20 && (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random1X, entity.m_20186_(), entity.m_20189_() + Random1Z))
						.m_60734_() == Blocks.f_50016_ && world
								.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random1X, entity.m_20186_() + 1, entity.m_20189_() + Random1Z))
								.m_60734_() == Blocks.f_50016_
						&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random1X, entity.m_20186_() + 2, entity.m_20189_() + Random1Z)).m_60734_() == Blocks.f_50016_)
						&& world instanceof ServerLevel _level) {
					{
						// A failed attempt is simply skipped with no retry, so each cycle gives
						// between zero and five mobs here.
						Entity _ent = EntityType.f_20501_.m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + Random1X, entity.m_20186_(), entity.m_20189_() + Random1Z), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							// The summon call may return null, hence the check; the spawned mob's
							// m_146922_ gets a random value scaled by 360F, so facing differs from
							// mob to mob.
							_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				// The second attempt draws fresh offsets independently of the first, so two mobs
				// may be placed at the same spot.
				Random2X = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				Random2Z = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				if (Math.sqrt(Math.pow(Random2X, 2) + Math.pow(Random2Z, 2)) > 20 && (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random2X, entity.m_20186_(), entity.m_20189_() + Random2Z))
						.m_60734_() == Blocks.f_50016_ && world
								.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random2X, entity.m_20186_() + 1, entity.m_20189_() + Random2Z))
								.m_60734_() == Blocks.f_50016_
						&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random2X, entity.m_20186_() + 2, entity.m_20189_() + Random2Z)).m_60734_() == Blocks.f_50016_)
						&& world instanceof ServerLevel _level) {
					{
						Entity _ent = EntityType.f_20458_.m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + Random2X, entity.m_20186_(), entity.m_20189_() + Random2Z), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				Random3X = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				Random3Z = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				if (Math.sqrt(Math.pow(Random3X, 2) + Math.pow(Random3Z, 2)) > 20 && (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random3X, entity.m_20186_(), entity.m_20189_() + Random3Z))
						.m_60734_() == Blocks.f_50016_ && world
								.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random3X, entity.m_20186_() + 1, entity.m_20189_() + Random3Z))
								.m_60734_() == Blocks.f_50016_
						&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random3X, entity.m_20186_() + 2, entity.m_20189_() + Random3Z)).m_60734_() == Blocks.f_50016_)
						&& world instanceof ServerLevel _level) {
					{
						Entity _ent = EntityType.f_20524_.m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + Random3X, entity.m_20186_(), entity.m_20189_() + Random3Z), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				Random4X = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				Random4Z = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				if (Math.sqrt(Math.pow(Random4X, 2) + Math.pow(Random4Z, 2)) > 20 && (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random4X, entity.m_20186_(), entity.m_20189_() + Random4Z))
						.m_60734_() == Blocks.f_50016_ && world
								.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random4X, entity.m_20186_() + 1, entity.m_20189_() + Random4Z))
								.m_60734_() == Blocks.f_50016_
						&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random4X, entity.m_20186_() + 2, entity.m_20189_() + Random4Z)).m_60734_() == Blocks.f_50016_)
						&& world instanceof ServerLevel _level) {
					{
						Entity _ent = EntityType.f_20558_.m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + Random4X, entity.m_20186_(), entity.m_20189_() + Random4Z), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				Random5X = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				Random5Z = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				if (Math.sqrt(Math.pow(Random5X, 2) + Math.pow(Random5Z, 2)) > 20 && (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random5X, entity.m_20186_(), entity.m_20189_() + Random5Z))
						.m_60734_() == Blocks.f_50016_ && world
								.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random5X, entity.m_20186_() + 1, entity.m_20189_() + Random5Z))
								.m_60734_() == Blocks.f_50016_
						&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random5X, entity.m_20186_() + 2, entity.m_20189_() + Random5Z)).m_60734_() == Blocks.f_50016_)
						&& world instanceof ServerLevel _level) {
					{
						Entity _ent = EntityType.f_20554_.m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + Random5X, entity.m_20186_(), entity.m_20189_() + Random5Z), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
			} else if (world.m_204166_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
					.m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_nether")))
					&& Math.sqrt(Math.pow(entity.m_20185_() - HostilesevolutionModVariables.MapVariables.get(world).FirstSpawnX_HE / 8, 2)
							+ Math.pow(entity.m_20189_() - HostilesevolutionModVariables.MapVariables.get(world).FirstSpawnZ_HE / 8, 2)) > 500) {
				Random5X = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				Random5Z = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
				if (Math.sqrt(Math.pow(Random5X, 2) + Math.pow(Random5Z, 2)) > 20 && (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random5X, entity.m_20186_(), entity.m_20189_() + Random5Z))
						.m_60734_() == Blocks.f_50016_ && world
								.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random5X, entity.m_20186_() + 1, entity.m_20189_() + Random5Z))
								.m_60734_() == Blocks.f_50016_
						&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random5X, entity.m_20186_() + 2, entity.m_20189_() + Random5Z)).m_60734_() == Blocks.f_50016_)
						&& world instanceof ServerLevel _level) {
					{
						Entity _ent = EntityType.f_20551_.m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + Random5X, entity.m_20186_(), entity.m_20189_() + Random5Z), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				// The second Nether attempt uses a wider range of -50 to 50 but needs a length
				// over 50, so only offsets toward the corners qualify. Example: (40, 40) gives
				// about 56.6 and passes, while (50, 0) gives exactly 50 and fails.
				Random4X = Mth.m_216263_(RandomSource.m_216327_(), -50, 50);
				Random4Z = Mth.m_216263_(RandomSource.m_216327_(), -50, 50);
				if (Math.sqrt(Math.pow(Random4X, 2) + Math.pow(Random4Z, 2)) > 50 && (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random4X, entity.m_20186_(), entity.m_20189_() + Random4Z))
						.m_60734_() == Blocks.f_50016_ && world
								.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random4X, entity.m_20186_() + 1, entity.m_20189_() + Random4Z))
								.m_60734_() == Blocks.f_50016_
						&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + Random4X, entity.m_20186_() + 2, entity.m_20189_() + Random4Z)).m_60734_() == Blocks.f_50016_)
						&& world instanceof ServerLevel _level) {
					{
						Entity _ent = EntityType.f_20453_.m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + Random4X, entity.m_20186_(), entity.m_20189_() + Random4Z), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
			}
		}
		if (entity instanceof Player) {
			// Scan the first 64 inventory slots and remove any dummy equipment pieces
			{
				// Resetting the cursor to 0 before the loop makes each tick sweep from slot 0
				// again. Without it, the stored value would keep growing across ticks.
				entity.getCapability(HostilesevolutionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setSlotNumber(0, entity, capability));
			}
			// index0 only counts the 64 steps; the slot actually inspected is whatever SlotNumber
			// holds at that moment.
			for (int index0 = 0; index0 < 64; index0++) {
				// Each anonymous getItemStack returns ItemStack.f_41583_ when the entity exposes
				// no item handler. Otherwise it returns the stack from capability.getStackInSlot
				// passed through m_41777_. The four tests short-circuit, so a slot holding the
				// helmet needs only one lookup.
				if (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (entity
						.getCapability(HostilesevolutionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HostilesevolutionModVariables.PlayerVariables())).SlotNumber, entity)
						.m_41720_() == HostilesevolutionModItems.DUMMY_EQUIPMENT_HELMET.get()
						|| new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack((int) (entity
								.getCapability(HostilesevolutionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HostilesevolutionModVariables.PlayerVariables())).SlotNumber, entity)
								.m_41720_() == HostilesevolutionModItems.DUMMY_EQUIPMENT_CHESTPLATE.get()
						|| new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack((int) (entity
								.getCapability(HostilesevolutionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HostilesevolutionModVariables.PlayerVariables())).SlotNumber, entity)
								.m_41720_() == HostilesevolutionModItems.DUMMY_EQUIPMENT_LEGGINGS.get()
						|| new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack((int) (entity
								.getCapability(HostilesevolutionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HostilesevolutionModVariables.PlayerVariables())).SlotNumber, entity)
								.m_41720_() == HostilesevolutionModItems.DUMMY_EQUIPMENT_BOOTS.get()) {
					{
						// The slot id is read again from the capability rather than taken from
						// index0, so it matches the slot that was just tested.
						final int _slotid = (int) (entity
								.getCapability(HostilesevolutionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HostilesevolutionModVariables.PlayerVariables())).SlotNumber;
						// The replacement stack is built from ItemStack.f_41583_ through m_41777_
						// and given a count of 1 with m_41764_, then written into the matched
						// slot.
						final ItemStack _setstack = ItemStack.f_41583_.m_41777_();
						_setstack.m_41764_(1);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							// Writing needs the modifiable handler interface, so a handler that
							// does not implement IItemHandlerModifiable leaves the dummy item in
							// place.
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// The cursor advances whether or not the slot matched. After 64 steps it has
					// gone from 0 through 63 and ends at 64 until the next reset.
					final double _setval = (entity
							.getCapability(HostilesevolutionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new HostilesevolutionModVariables.PlayerVariables())).SlotNumber + 1;
					entity.getCapability(HostilesevolutionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> setSlotNumber(_setval, entity, capability));
				}
			}
		}
	}

	/**
	 * Both the reset and each advance go through here, so every change is followed by a sync. One
	 * pass therefore syncs once for the reset and once for each of the 64 steps.
	 */
	private static void setSlotNumber(double _setval, Entity entity, HostilesevolutionModVariables.PlayerVariables capability) {
		capability.SlotNumber = _setval;
		capability.syncPlayerVariables(entity);
	}
}

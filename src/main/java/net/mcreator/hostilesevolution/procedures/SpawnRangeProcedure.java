/*
 * Scales a hostile mob's stats once, when it first joins a level, using its horizontal distance
 * from a reference point and the world-time counter WorldTime_HE kept in
 * HostilesevolutionModVariables.MapVariables. The event handler and the public overload both lead
 * into the private execute. That method computes a health multiplier and the values for three
 * attributes (kept in Armor, Armortoughness and AttackDamage) from the dimension and the distance,
 * and may roll a stored "Resistance" string that raises every stat further. It writes the results
 * back to the mob's attributes and may give far-away mobs one or more effects.
 */
package net.mcreator.hostilesevolution.procedures;

import javax.annotation.Nullable;

import net.mcreator.hostilesevolution.init.HostilesevolutionModItems;
import net.mcreator.hostilesevolution.network.HostilesevolutionModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpawnRangeProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Applies the same scaling without an event; the event argument is then null and nothing below
	 * reads it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All locals start at zero; they are only filled and used for entities that pass the
		// hostile filter further down.
		double HPrate = 0;
		double Distance = 0;
		double Armor = 0;
		double Armortoughness = 0;
		double AttackDamage = 0;
		double TimeAddition = 0;
		double Random = 0;
		double ResistanceBonus = 0;
		// The FirstSpawn flag is written before any scaling, so every later join event for the
		// same entity skips the whole body and its stats are never multiplied twice.
		if (!entity.getPersistentData().m_128471_("FirstSpawn")) {
			entity.getPersistentData().m_128379_("FirstSpawn", true);
			HPrate = 1;
			// Past 288000 the bonus grows with the square root of the elapsed multiples:
			// WorldTime_HE 576000 gives 1 + sqrt(1) = 2, and 1440000 gives 1 + sqrt(4) = 3.
			if ((HostilesevolutionModVariables.MapVariables.get(world).WorldTime_HE) > 288000) {
				TimeAddition = 1 + Math.sqrt(((HostilesevolutionModVariables.MapVariables.get(world).WorldTime_HE) - 288000) / 288000);
			} else {
				TimeAddition = 1;
			}
			// Only non-player Monster, Slime, MagmaCube or EnderDragon instances are scaled; every
			// other entity just gets the FirstSpawn flag.
			if (!(entity instanceof Player) && ((entity instanceof Monster) || (entity instanceof Slime) || (entity instanceof MagmaCube) || (entity instanceof EnderDragon))) {
				// Nether distances are measured against the first spawn point scaled by 1/8
				if (entity.m_9236_().m_46472_() == Level.f_46429_) {
					Distance = Math.sqrt(Math.pow(entity.m_20185_() - (HostilesevolutionModVariables.MapVariables.get(world).FirstSpawnX_HE / 8), 2) + Math.pow(entity.m_20189_() - (HostilesevolutionModVariables.MapVariables.get(world).FirstSpawnZ_HE / 8), 2));
				} else if (entity.m_9236_().m_46472_() == Level.f_46428_) {
					Distance = Math.sqrt(Math.pow(entity.m_20185_() - HostilesevolutionModVariables.MapVariables.get(world).FirstSpawnX_HE, 2) + Math.pow(entity.m_20189_() - HostilesevolutionModVariables.MapVariables.get(world).FirstSpawnZ_HE, 2));
				} else {
					// A level that matches neither key measures from the origin 0,0 instead of the
					// stored first spawn point.
					Distance = Math.sqrt(Math.pow(entity.m_20185_(), 2) + Math.pow(entity.m_20189_(), 2));
				}
				// Within 500 blocks only the level keyed Level.f_46430_ gets a flat boost;
				// everywhere else the three stats keep their current base values and HPrate stays
				// 1.
				if (Distance < 500) {
					if (entity.m_9236_().m_46472_() == Level.f_46430_) {
						HPrate = 4;
						Armor = ((entity instanceof LivingEntity _livingEntity22 && _livingEntity22.m_21204_().m_22171_(Attributes.f_22284_)) ? _livingEntity22.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 10;
						Armortoughness = ((entity instanceof LivingEntity _livingEntity23 && _livingEntity23.m_21204_().m_22171_(Attributes.f_22285_)) ? _livingEntity23.m_21051_(Attributes.f_22285_).m_22115_() : 0) + 10;
						AttackDamage = ((entity instanceof LivingEntity _livingEntity24 && _livingEntity24.m_21204_().m_22171_(Attributes.f_22281_)) ? _livingEntity24.m_21051_(Attributes.f_22281_).m_22115_() : 0) + 10;
					} else {
						HPrate = 1;
						Armor = (entity instanceof LivingEntity _livingEntity25 && _livingEntity25.m_21204_().m_22171_(Attributes.f_22284_)) ? _livingEntity25.m_21051_(Attributes.f_22284_).m_22115_() : 0;
						Armortoughness = (entity instanceof LivingEntity _livingEntity26 && _livingEntity26.m_21204_().m_22171_(Attributes.f_22285_)) ? _livingEntity26.m_21051_(Attributes.f_22285_).m_22115_() : 0;
						AttackDamage = (entity instanceof LivingEntity _livingEntity27 && _livingEntity27.m_21204_().m_22171_(Attributes.f_22281_)) ? _livingEntity27.m_21051_(Attributes.f_22281_).m_22115_() : 0;
					}
				} else {
					if (entity.m_9236_().m_46472_() == Level.f_46430_) {
						// At Distance 2000 this gives HPrate 4 + 2 = 6 and adds 10 + 20 = 30 to
						// each of the three stats.
						HPrate = 4 + (Distance / 1000);
						Armor = ((entity instanceof LivingEntity _livingEntity31 && _livingEntity31.m_21204_().m_22171_(Attributes.f_22284_)) ? _livingEntity31.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 10 + (Distance / 100);
						Armortoughness = ((entity instanceof LivingEntity _livingEntity32 && _livingEntity32.m_21204_().m_22171_(Attributes.f_22285_)) ? _livingEntity32.m_21051_(Attributes.f_22285_).m_22115_() : 0) + 10 + (Distance / 100);
						AttackDamage = ((entity instanceof LivingEntity _livingEntity33 && _livingEntity33.m_21204_().m_22171_(Attributes.f_22281_)) ? _livingEntity33.m_21051_(Attributes.f_22281_).m_22115_() : 0) + 10 + (Distance / 100);
					} else if (entity.m_9236_().m_46472_() == Level.f_46429_) {
						// At Distance 1000 this gives HPrate 4 and adds 2 + 10 = 12 to each stat;
						// just past 500 the rate jumps to 2.
						HPrate = Distance / 250;
						Armor = ((entity instanceof LivingEntity _livingEntity37 && _livingEntity37.m_21204_().m_22171_(Attributes.f_22284_)) ? _livingEntity37.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 2 + (Distance / 100);
						Armortoughness = ((entity instanceof LivingEntity _livingEntity38 && _livingEntity38.m_21204_().m_22171_(Attributes.f_22285_)) ? _livingEntity38.m_21051_(Attributes.f_22285_).m_22115_() : 0) + 2 + (Distance / 100);
						AttackDamage = ((entity instanceof LivingEntity _livingEntity39 && _livingEntity39.m_21204_().m_22171_(Attributes.f_22281_)) ? _livingEntity39.m_21051_(Attributes.f_22281_).m_22115_() : 0) + 2 + (Distance / 100);
					} else {
						// At Distance 500 HPrate is exactly 1, matching the near-area rate, and at
						// Distance 1000 it is 2 with +5 on each stat.
						HPrate = Distance / 500;
						Armor = ((entity instanceof LivingEntity _livingEntity40 && _livingEntity40.m_21204_().m_22171_(Attributes.f_22284_)) ? _livingEntity40.m_21051_(Attributes.f_22284_).m_22115_() : 0) + (Distance / 200);
						Armortoughness = ((entity instanceof LivingEntity _livingEntity41 && _livingEntity41.m_21204_().m_22171_(Attributes.f_22285_)) ? _livingEntity41.m_21051_(Attributes.f_22285_).m_22115_() : 0) + (Distance / 200);
						AttackDamage = ((entity instanceof LivingEntity _livingEntity42 && _livingEntity42.m_21204_().m_22171_(Attributes.f_22281_)) ? _livingEntity42.m_21051_(Attributes.f_22281_).m_22115_() : 0) + (Distance / 200);
						if ((entity instanceof Zombie) || (entity instanceof Skeleton)) {
							// The head slot counts as empty when its item equals the item of
							// ItemStack.f_41583_; only then is the dummy helmet placed, so
							// existing headgear is kept.
							if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(3, new ItemStack(HostilesevolutionModItems.DUMMY_EQUIPMENT_HELMET.get()));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _living)
									_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(HostilesevolutionModItems.DUMMY_EQUIPMENT_HELMET.get()));
							}
						}
					}
				}
				// Roll a random resistance type; in the overworld the chance grows with distance
				if (entity.m_9236_().m_46472_() == Level.f_46428_) {
					if (Distance > 500) {
						// The draw is stretched by 1 + 1000/Distance, which shrinks toward 1 as
						// Distance grows, so a value under 6 gets more likely: at 1000 the draw
						// must be below 3, at 4000 below 4.8.
						Random = Mth.m_216263_(RandomSource.m_216327_(), 0, 100) * (1 + (1000 / Distance));
						if (Random < 1) {
							entity.getPersistentData().m_128359_("Resistance", "Physical");
						} else if (Random < 2) {
							entity.getPersistentData().m_128359_("Resistance", "Force");
						} else if (Random < 3) {
							entity.getPersistentData().m_128359_("Resistance", "Fire");
						} else if (Random < 4) {
							entity.getPersistentData().m_128359_("Resistance", "Cold");
						} else if (Random < 5) {
							entity.getPersistentData().m_128359_("Resistance", "Lightning");
						} else if (Random < 6) {
							entity.getPersistentData().m_128359_("Resistance", "Poison");
						}
					}
				} else {
					// Outside the level keyed Level.f_46428_ the roll has no distance factor, so
					// the same odds apply close to the reference point too.
					Random = Mth.m_216263_(RandomSource.m_216327_(), 0, 100);
					if (Random < 1) {
						entity.getPersistentData().m_128359_("Resistance", "Physical");
					} else if (Random < 2) {
						entity.getPersistentData().m_128359_("Resistance", "Force");
					} else if (Random < 3) {
						entity.getPersistentData().m_128359_("Resistance", "Fire");
					} else if (Random < 4) {
						entity.getPersistentData().m_128359_("Resistance", "Cold");
					} else if (Random < 5) {
						entity.getPersistentData().m_128359_("Resistance", "Lightning");
					} else if (Random < 6) {
						entity.getPersistentData().m_128359_("Resistance", "Poison");
					}
				}
				// Any of the six rolled resistance types doubles the health multiplier below and
				// adds 5 to each of the three stats.
				if (entity.getPersistentData().m_128461_("Resistance").equals("Physical") || (entity.getPersistentData().m_128461_("Resistance").equals("Force") || (entity.getPersistentData().m_128461_("Resistance").equals("Fire") || (entity.getPersistentData().m_128461_("Resistance").equals("Cold") || (entity.getPersistentData().m_128461_("Resistance").equals("Lightning") || entity.getPersistentData().m_128461_("Resistance").equals("Poison")))))) {
					ResistanceBonus = 1;
				}
				// The base max health becomes the m_21233_ value times HPrate × TimeAddition ×
				// (ResistanceBonus + 1); for example HPrate 2, TimeAddition 2 and a resistance
				// multiply it by 8.
				if (entity instanceof LivingEntity _livingEntity73 && _livingEntity73.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity73.m_21051_(Attributes.f_22276_)
							.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * HPrate * TimeAddition * (ResistanceBonus + 1));
				// This runs after the base is rewritten, so the value passed is read through
				// m_21233_ after the new multiplier has been applied.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
				// TimeAddition is added here rather than multiplied, so at WorldTime_HE 576000
				// each stat gains only 2, plus 5 more with a resistance.
				if (entity instanceof LivingEntity _livingEntity76 && _livingEntity76.m_21204_().m_22171_(Attributes.f_22284_))
					_livingEntity76.m_21051_(Attributes.f_22284_).m_22100_(Armor + TimeAddition + ResistanceBonus * 5);
				if (entity instanceof LivingEntity _livingEntity77 && _livingEntity77.m_21204_().m_22171_(Attributes.f_22285_))
					_livingEntity77.m_21051_(Attributes.f_22285_).m_22100_(Armortoughness + TimeAddition + ResistanceBonus * 5);
				if (entity instanceof LivingEntity _livingEntity78 && _livingEntity78.m_21204_().m_22171_(Attributes.f_22281_))
					_livingEntity78.m_21051_(Attributes.f_22281_).m_22100_(AttackDamage + TimeAddition + ResistanceBonus * 5);
				// Creepers never receive these effects.
				if (!(entity instanceof Creeper)) {
					// The four distance checks are independent 5% rolls, so a mob at Distance 5000
					// passes three thresholds and may receive up to three applications of
					// MobEffects.f_19606_ at amplifiers 0 to 2.
					if (Distance > 1000 && Math.random() < 0.05) {
						// Each effect is added only when m_5776_ on the entity's level returns
						// false.
						if (entity instanceof LivingEntity _entity1 && !_entity1.m_9236_().m_5776_())
							_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 0));
					}
					if (Distance > 2000 && Math.random() < 0.05) {
						if (entity instanceof LivingEntity _entity2 && !_entity2.m_9236_().m_5776_())
							_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 1));
					}
					if (Distance > 4000 && Math.random() < 0.05) {
						if (entity instanceof LivingEntity _entity3 && !_entity3.m_9236_().m_5776_())
							_entity3.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 2));
					}
					// Only mobs beyond 8000 can roll amplifier 3.
					if (Distance > 8000 && Math.random() < 0.05) {
						if (entity instanceof LivingEntity _entity4 && !_entity4.m_9236_().m_5776_())
							_entity4.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3));
					}
				}
			}
		}
	}
}

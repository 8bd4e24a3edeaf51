/*
 * On each living-entity tick, reads the entity's persistent-data value for "Resistance" and runs
 * the first of six matching branches. An entity whose value matches none of the names is left
 * unchanged. Every branch spawns its own particle type, and four of the branches also change
 * effects or state.
 */
package net.mcreator.hostilesevolution.procedures;

import javax.annotation.Nullable;

import net.mcreator.hostilesevolution.init.HostilesevolutionModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The world passed is whatever m_9236_() returns for the entity, and the particle calls
		// below run only when it is a ServerLevel.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The lookup is repeated in each else-if test, so the value "Cold" is read four times
		// before its branch runs.
		if (entity.getPersistentData().m_128461_("Resistance").equals("Physical")) {
			if (world instanceof ServerLevel _level) {
				// The y value is m_20186_() plus |m_20206_() - 0.6|. With 1.95 the offset is 1.35,
				// and with 0.3 the abs keeps it at 0.3. Eight particles spread by m_20205_()/2 and
				// m_20206_()/4.
				_level.m_8767_(HostilesevolutionModParticleTypes.PHYSICAL_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + Math.abs(entity.m_20206_() - 0.6)), entity.m_20189_(), 8,
						entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0.1);
			}
		} else if (entity.getPersistentData().m_128461_("Resistance").equals("Force")) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(HostilesevolutionModParticleTypes.FORCE_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + Math.abs(entity.m_20206_() - 0.6)), entity.m_20189_(), 8,
						entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0.1);
			}
		} else if (entity.getPersistentData().m_128461_("Resistance").equals("Fire")) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(HostilesevolutionModParticleTypes.FIRE_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + Math.abs(entity.m_20206_() - 0.6)), entity.m_20189_(), 8,
						entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0.1);
			}
			// The effect lasts 10 ticks at amplifier 0, with ambient and visible off, and it is
			// renewed every tick while the value stays "Fire".
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 0, false, false));
			// This call has no side or type check, unlike the call above it.
			entity.m_20095_();
		} else if (entity.getPersistentData().m_128461_("Resistance").equals("Cold")) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(HostilesevolutionModParticleTypes.COLD_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + Math.abs(entity.m_20206_() - 0.6)), entity.m_20189_(), 8,
						entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0.1);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
			entity.m_146917_(0);
		} else if (entity.getPersistentData().m_128461_("Resistance").equals("Lightning")) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(HostilesevolutionModParticleTypes.LIGHTNING_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + Math.abs(entity.m_20206_() - 0.6)), entity.m_20189_(), 8,
						entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0.1);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19613_);
		} else if (entity.getPersistentData().m_128461_("Resistance").equals("Poison")) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(HostilesevolutionModParticleTypes.POISON_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + Math.abs(entity.m_20206_() - 0.6)), entity.m_20189_(), 8,
						entity.m_20205_() / 2, entity.m_20206_() / 4, entity.m_20205_() / 2, 0.1);
			}
			// A non-living entity passes every check as false, so in this branch it gets only the
			// particles.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19612_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19604_);
		}
	}
}

// Minecraft stand-in: what the mod calls.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, 0.6F, 1.95F);
	public static final EntityType<Husk> f_20458_ = new EntityType<>(Husk::new, 0.6F, 1.95F);
	public static final EntityType<Skeleton> f_20524_ = new EntityType<>(Skeleton::new, 0.6F, 1.99F);
	public static final EntityType<Creeper> f_20558_ = new EntityType<>(Creeper::new, 0.6F, 1.7F);
	public static final EntityType<CaveSpider> f_20554_ = new EntityType<>(CaveSpider::new, 0.7F, 0.5F);
	public static final EntityType<Blaze> f_20551_ = new EntityType<>(Blaze::new, 0.6F, 1.8F);
	public static final EntityType<Ghast> f_20453_ = new EntityType<>(Ghast::new, 4.0F, 4.0F);
	/**
	 * With no factory, creating from this type throws here, while Minecraft's player type yields
	 * null.
	 */
	public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F);
	private final BiFunction<EntityType<T>, Level, T> factory;
	final float width, height;

	public EntityType(BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	public T m_20615_(Level level) {
		return factory.apply(this, level);
	}

	/**
	 * Places and adds the entity without the spawn finishing or random facing Minecraft applies.
	 */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		level.m_7967_(entity);
		return entity;
	}
}

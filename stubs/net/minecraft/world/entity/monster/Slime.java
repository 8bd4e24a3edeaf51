// Minecraft stand-in: what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Slime extends LivingEntity {
	public Slime(EntityType<? extends Slime> type, Level level) {
		super(type, level);
	}
}

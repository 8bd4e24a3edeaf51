// Minecraft stand-in: what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	Holder<Biome> m_204166_(BlockPos pos);

	BlockState m_8055_(BlockPos pos);

	RandomSource m_213780_();
}

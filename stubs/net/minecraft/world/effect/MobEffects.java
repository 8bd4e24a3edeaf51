// Minecraft stand-in: what the mod calls.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect(), f_19604_ = new MobEffect(), f_19606_ = new MobEffect(), f_19607_ = new MobEffect();
	public static final MobEffect f_19612_ = new MobEffect(), f_19613_ = new MobEffect(), f_19614_ = new MobEffect(), f_19615_ = new MobEffect();
}

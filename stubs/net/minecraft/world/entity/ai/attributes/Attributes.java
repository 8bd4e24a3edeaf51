// Minecraft stand-in: what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute(20), f_22281_ = new Attribute(2), f_22284_ = new Attribute(0), f_22285_ = new Attribute(0);
}

// Minecraft stand-in: what the mod calls.
package net.minecraft.world.item;

public interface ArmorMaterial {
	int m_7366_(ArmorItem.Type type);

	String m_6082_();

	float m_6651_();

	float m_6649_();
}

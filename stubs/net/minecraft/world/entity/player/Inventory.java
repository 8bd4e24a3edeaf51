// Minecraft stand-in: what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	// Main, armour and offhand slots, as Forge's item handler numbers them.
	final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
	public final List<ItemStack> f_35974_ = slots.subList(0, 36), f_35975_ = slots.subList(36, 40), f_35976_ = slots.subList(40, 41);

	public void m_6596_() {
	}
}

/*
 * Creates the mod's item deferred register in the "hostilesevolution" namespace and queues four
 * items on it, each built lazily by a supplier from one of DummyEquipmentItem's nested Helmet,
 * Chestplate, Leggings and Boots classes.
 */
package net.mcreator.hostilesevolution.init;

import net.mcreator.hostilesevolution.item.DummyEquipmentItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HostilesevolutionModItems {
	/**
	 * Entries are created only once this register is attached to the mod event bus and
	 * registration runs, so calling get() on these fields earlier fails.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "hostilesevolution");
	public static final RegistryObject<Item> DUMMY_EQUIPMENT_HELMET = REGISTRY.register("dummy_equipment_helmet", () -> new DummyEquipmentItem.Helmet());
	public static final RegistryObject<Item> DUMMY_EQUIPMENT_CHESTPLATE = REGISTRY.register("dummy_equipment_chestplate", () -> new DummyEquipmentItem.Chestplate());
	public static final RegistryObject<Item> DUMMY_EQUIPMENT_LEGGINGS = REGISTRY.register("dummy_equipment_leggings", () -> new DummyEquipmentItem.Leggings());
	public static final RegistryObject<Item> DUMMY_EQUIPMENT_BOOTS = REGISTRY.register("dummy_equipment_boots", () -> new DummyEquipmentItem.Boots());
}

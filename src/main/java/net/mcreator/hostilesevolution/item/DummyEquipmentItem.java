/*
 * Armour items that give nothing. Each of the four nested classes fixes one slot type, and every
 * piece gets an anonymous material named dummy_equipment whose three numeric methods all return
 * zero. The test shows one piece worn on a strengthened zombie's head and all four pieces cleared
 * from a player's inventory.
 */
package net.mcreator.hostilesevolution.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Abstract, so only the four slot subclasses can be made; each builds its own Item.Properties with
 * no changes.
 */
public abstract class DummyEquipmentItem extends ArmorItem {
	public DummyEquipmentItem(ArmorItem.Type type, Item.Properties properties) {
		// A new material object is made on every construction, so the four pieces never share one
		// material instance.
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(ArmorItem.Type type) {
				return 0;
			}

			@Override
			public String m_6082_() {
				return "dummy_equipment";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends DummyEquipmentItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends DummyEquipmentItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends DummyEquipmentItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends DummyEquipmentItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}

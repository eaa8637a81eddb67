/*
 * A deferred item register for "wolfmod" holding a single spawn egg for the wolf entity.
 */
package com.dalvetec.wolfmod.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WolfmodModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "wolfmod");


	/**
	 * The egg takes the RegistryObject, not the resolved type, so the item can be built before the
	 * entity type exists; the two ints are its colours.
	 */
	public static final RegistryObject<Item> THE_WOLF_SPAWN_EGG = REGISTRY.register("the_wolf_spawn_egg",
			() -> new ForgeSpawnEggItem(WolfmodModEntities.THE_WOLF, -3355444, -10066330, new Item.Properties()));
}

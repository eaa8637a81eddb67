/*
 * Registers the mod's one entity type through a deferred register in the "wolfmod" namespace and
 * hooks two mod-bus events to it. The type is built lazily when the register fires. Attribute
 * creation then reads it through THE_WOLF.get(), so that lookup depends on registration having
 * already happened. Common setup hands TheWolfEntity.init() to enqueueWork so it runs on the main
 * thread.
 */
package com.dalvetec.wolfmod.init;

import com.dalvetec.wolfmod.entity.TheWolfEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WolfmodModEntities {
	/**
	 * Entries exist only once this register has been attached to the mod event bus and its
	 * registration event has fired.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "wolfmod");
	/**
	 * Tracking range 1000 and an update interval of 3 ticks, with velocity updates on, control how
	 * this entity is synced to clients; the client factory builds instances on the client side.
	 */
	public static final RegistryObject<EntityType<TheWolfEntity>> THE_WOLF = register("the_wolf",
			EntityType.Builder.<TheWolfEntity>m_20704_(TheWolfEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(TheWolfEntity::new).m_20719_().m_20699_(3f, 6f));

	// Start registering entities
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder's final call sits inside the supplier, so the type is built only at
		// registration time and receives the registry name as its id.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}



	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Setup events may run in parallel, so enqueueWork defers the init call to the main
		// thread.
		event.enqueueWork(() -> {
			TheWolfEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Maps the built type to its attribute supplier; an entity type used as a living mob needs
		// an entry here.
		event.put(THE_WOLF.get(), TheWolfEntity.createAttributes().m_22265_());
	}

	// End register entities

}

/*
 * Forge entry point: the constructor attaches the sound, entity and item registers to the mod
 * event bus, registers the common config spec, and subscribes this instance to the game bus. That
 * lets WolfSpawnManager prepare each server level when it loads and then run once per server tick.
 */
package com.dalvetec.wolfmod;

import com.dalvetec.wolfmod.config.WolfModConfig;
import com.dalvetec.wolfmod.init.WolfmodModEntities;
import com.dalvetec.wolfmod.init.WolfmodModItems;
import com.dalvetec.wolfmod.init.WolfmodModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("wolfmod")
public class WolfmodMod {

	public WolfmodMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		WolfmodModSounds.REGISTRY.register(bus);
		WolfmodModEntities.REGISTRY.register(bus);
		WolfmodModItems.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, WolfModConfig.COMMON_SPEC);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onLevelLoad(LevelEvent.Load event) {
		if (event.getLevel() instanceof ServerLevel level)
			WolfSpawnManager.initWorld(level);
	}

	@SubscribeEvent
	public void onLevelTick(TickEvent.LevelTickEvent event) {
		// Forge posts this event at both START and END of a level tick, so the phase check runs
		// the manager once per tick; client levels are ignored.
		if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level)
			WolfSpawnManager.tick(level);
	}
}

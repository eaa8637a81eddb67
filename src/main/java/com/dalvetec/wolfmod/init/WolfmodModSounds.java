/*
 * Registers two sound events under "wolfmod". Each registry name equals the path of the
 * ResourceLocation it wraps, so the id and the sound's location both read wolfmod:<name>.
 */
package com.dalvetec.wolfmod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WolfmodModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "wolfmod");
	/**
	 * The supplier defers creation until the register fires.
	 */
	public static final RegistryObject<SoundEvent> WOLF_WHISTLE_DEATH = REGISTRY.register("wolf_whistle_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("wolfmod", "wolf_whistle_death")));

	public static final RegistryObject<SoundEvent> WOLF_WHISTLE_FULL_DEATH = REGISTRY.register("wolf_whistle_full_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("wolfmod", "wolf_whistle_full_death")));

}

/*
 * A client-only subscriber that binds the wolf entity type to its renderer. Dist.CLIENT keeps this
 * class out of dedicated servers.
 */
package com.dalvetec.wolfmod.init;

import com.dalvetec.wolfmod.client.renderer.TheWolfRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WolfmodModEntityRenderers {

	// Start registering entity renderers
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() works here because entity types are registered before renderers.
		event.registerEntityRenderer(WolfmodModEntities.THE_WOLF.get(), TheWolfRenderer::new);
	}

	// End register entity renderers
}

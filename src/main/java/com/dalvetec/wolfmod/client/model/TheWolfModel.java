/*
 * GeckoLib model for the wolf entity: geometry and animations come from fixed files in the wolfmod
 * namespace, and the texture is chosen per entity from its texture name.
 */
package com.dalvetec.wolfmod.client.model;

import com.dalvetec.wolfmod.entity.TheWolfEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheWolfModel extends GeoModel<TheWolfEntity> {
	@Override
	public ResourceLocation getModelResource(TheWolfEntity entity) {
		return new ResourceLocation("wolfmod", "geo/the_wolf.geo.json");
	}

	@Override
	public ResourceLocation getAnimationResource(TheWolfEntity entity) {
		return new ResourceLocation("wolfmod", "animations/the_wolf.animation.json");
	}

	@Override
	public ResourceLocation getTextureResource(TheWolfEntity entity) {
		// A texture name of grey gives textures/entities/grey.png.
		return new ResourceLocation("wolfmod", "textures/entities/" + entity.getTexture() + ".png");
	}
}

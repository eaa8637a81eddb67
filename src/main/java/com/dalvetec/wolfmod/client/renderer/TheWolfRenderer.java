/*
 * Draws the wolf entity with GeckoLib's entity renderer, giving each renderer its own TheWolfModel
 * to resolve geometry, animations and texture.
 */
package com.dalvetec.wolfmod.client.renderer;

import com.dalvetec.wolfmod.client.model.TheWolfModel;
import com.dalvetec.wolfmod.entity.TheWolfEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheWolfRenderer extends GeoEntityRenderer<TheWolfEntity> {
	public TheWolfRenderer(EntityRendererProvider.Context context) {
		super(context, new TheWolfModel());
	}
}

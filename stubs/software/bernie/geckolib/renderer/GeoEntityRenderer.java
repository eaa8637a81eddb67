// Stand-in for GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.*;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
	private final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }

	/**
	 * Draws nothing: it only checks that the three resources exist and logs newly started
	 * animations, unlike GeckoLib, which renders the model.
	 */
	public void render(T entity, float partialTick) {
		for (ResourceLocation file : List.of(model.getModelResource(entity), model.getAnimationResource(entity), model.getTextureResource(entity)))
			if (GeoEntityRenderer.class.getResource("/assets/" + file.namespace() + "/" + file.path()) == null) throw new IllegalStateException("missing " + file);
		double moved = Math.hypot(entity.m_20185_() - entity.f_19790_, entity.m_20189_() - entity.f_19792_);
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().controllers) {
			RawAnimation started = controller.process((float) Math.min(1, moved * 4), partialTick);
			if (started != null) entity.m_9236_().log(entity.type.name() + " " + controller.name + " plays " + started);
		}
	}
}

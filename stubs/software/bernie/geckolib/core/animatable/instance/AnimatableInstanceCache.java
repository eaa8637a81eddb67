// Stand-in for AnimatableInstanceCache.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animation.*;

public class AnimatableInstanceCache {
	public final AnimatableManager.ControllerRegistrar controllers = new AnimatableManager.ControllerRegistrar();

	/**
	 * Registers controllers at once, where GeckoLib waits until a manager is first requested.
	 */
	public AnimatableInstanceCache(GeoEntity animatable) { animatable.registerControllers(controllers); }
}

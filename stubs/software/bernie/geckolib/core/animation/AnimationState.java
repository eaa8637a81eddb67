// Stand-in for AnimationState.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.object.*;

public record AnimationState<T extends GeoEntity>(float getLimbSwingAmount, float getPartialTick, AnimationController<T> getController) {
	public boolean isMoving() { return getLimbSwingAmount > 0; }

	public PlayState setAndContinue(RawAnimation animation) { getController.setAnimation(animation); return PlayState.CONTINUE; }
}

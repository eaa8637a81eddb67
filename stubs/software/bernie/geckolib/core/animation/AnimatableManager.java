// Stand-in for AnimatableManager.
package software.bernie.geckolib.core.animation;

import java.util.*;

public class AnimatableManager {
	public static class ControllerRegistrar extends ArrayList<AnimationController<?>> {}
}

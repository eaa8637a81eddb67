// Stand-in for AnimationController.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationController<T extends GeoEntity> {
	public enum State { RUNNING, STOPPED }

	public interface AnimationStateHandler<A extends GeoEntity> {
		PlayState handle(AnimationState<A> state);
	}

	public final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation current;
	private State state = State.STOPPED;
	private boolean reset, started;

	/**
	 * The animatable and transitionTicks are ignored here, while GeckoLib blends between
	 * animations over the given ticks.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public State getAnimationState() { return state; }
	public void forceAnimationReset() { reset = true; }

	public void setAnimation(RawAnimation animation) {
		if (reset || !animation.equals(current)) {
			current = animation;
			state = State.RUNNING;
			reset = false;
			started = true;
		}
	}

	public RawAnimation process(float limbSwingAmount, float partialTick) {
		if (current != null && !current.loop()) state = State.STOPPED;
		started = false;
		if (handler.handle(new AnimationState<>(limbSwingAmount, partialTick, this)) == PlayState.STOP) { state = State.STOPPED; current = null; }
		return started ? current : null;
	}
}

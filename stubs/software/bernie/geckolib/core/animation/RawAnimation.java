// Stand-in for RawAnimation.
package software.bernie.geckolib.core.animation;

public record RawAnimation(String name, boolean loop) {
	public static RawAnimation begin() { return new RawAnimation(null, false); }
	/**
	 * Keeps only the newest stage, unlike GeckoLib, which appends to a chain.
	 */
	public RawAnimation thenPlay(String name) { return new RawAnimation(name, false); }
	public RawAnimation thenLoop(String name) { return new RawAnimation(name, true); }

	public String toString() { return name; }
}

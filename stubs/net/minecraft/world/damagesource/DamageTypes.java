// Stand-in for DamageTypes.
package net.minecraft.world.damagesource;

public class DamageTypes {
	/**
	 * These are plain objects matched by identity, not Minecraft's registry keys.
	 */
	public static final Object f_268631_ = new Object(), f_268671_ = new Object(), f_268585_ = new Object(),
			f_268722_ = new Object(), f_268450_ = new Object(), f_268526_ = new Object(), f_268482_ = new Object(),
			f_268493_ = new Object(), f_268641_ = new Object();
}

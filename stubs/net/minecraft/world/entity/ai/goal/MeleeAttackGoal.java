// Stand-in for MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public abstract class MeleeAttackGoal implements Goal {
	/**
	 * The arguments are dropped and nothing attacks here, unlike Minecraft's goal.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followUnseen) {}

	protected abstract double m_6639_(LivingEntity target);
}

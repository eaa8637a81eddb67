// Stand-in for RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

/**
 * Only stores its arguments and never moves the mob.
 */
public record RandomStrollGoal(PathfinderMob mob, double speed) implements Goal {}

// Stand-in for HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

/**
 * Only stores its arguments and never picks a target.
 */
public record HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) implements Goal {}

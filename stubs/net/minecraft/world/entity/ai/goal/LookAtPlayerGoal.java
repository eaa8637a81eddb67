// Stand-in for LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

/**
 * Only stores its arguments and never turns the mob toward anything.
 */
public record LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) implements Goal {}

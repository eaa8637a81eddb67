// Stand-in for NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public record NearestAttackableTargetGoal<T extends LivingEntity>(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) implements Goal {
	/**
	 * Retargets every tick and ignores mustSee and mustReach, unlike Minecraft's goal.
	 */
	public void tick() {
		double range = mob.attributes.getValue(Attributes.f_22277_);
		mob.m_6710_(mob.m_9236_().entities.stream().filter(e -> targetType.isInstance(e) && e.m_6084_() && mob.m_20280_(e) <= range * range)
				.min(Comparator.comparingDouble(mob::m_20280_)).map(targetType::cast).orElse(null));
	}
}

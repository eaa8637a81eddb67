// Stand-in for Goal and GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public interface Goal {
	default void tick() {}

	class GoalSelector extends ArrayList<Goal> {
		public void m_25352_(int priority, Goal goal) { add(goal); }
	}
}

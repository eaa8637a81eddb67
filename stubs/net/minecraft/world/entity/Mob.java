// Stand-in for Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
	protected int f_21364_;
	public final Goal.GoalSelector f_21345_ = new Goal.GoalSelector(), f_21346_ = new Goal.GoalSelector();
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); if (!level.f_46443_) m_8099_(); }

	protected void m_8099_() {}
	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
	public void m_21557_(boolean noAi) {}
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity target) { this.target = target; }

	public void m_8107_() {
		if (!m_9236_().f_46443_) {
			// Every goal ticks on each step here, whereas Minecraft starts and stops goals by
			// their own checks.
			f_21346_.forEach(Goal::tick);
			f_21345_.forEach(Goal::tick);
		}
		super.m_8107_();
	}
}

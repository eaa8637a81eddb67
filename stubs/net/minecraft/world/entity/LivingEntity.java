// Stand-in for LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.entity.*;

public class LivingEntity extends Entity {
	public final AttributeSupplier attributes;
	private float health;
	private int swingTime = -1;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = EntityAttributeCreationEvent.PUT.getOrDefault(type, new AttributeSupplier(Map.of()));
		m_21153_((float) attributes.getValue(Attributes.f_22276_));
	}

	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = health; }
	public boolean m_21224_() { return m_21223_() <= 0; }
	public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }
	public MobType m_6336_() { return MobType.f_21640_; }
	public SoundEvent m_7975_(DamageSource source) { return null; }
	public SoundEvent m_5592_() { return null; }

	/**
	 * Every hit lands here, whereas Minecraft also ignores weaker repeat hits during
	 * invulnerability time.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_()) return false;
		m_21153_(m_21223_() - amount);
		m_9236_().m_5594_(null, m_20183_(), m_21224_() ? m_5592_() : m_7975_(source), SoundSource.HOSTILE, 1, 1);
		return true;
	}

	public void m_6075_() { if (m_21224_()) m_6153_(); }

	/**
	 * Removes the entity at once, whereas Minecraft waits for a 20-tick death animation.
	 */
	protected void m_6153_() { m_142687_(RemovalReason.KILLED); }

	public void m_8119_() { super.m_8119_(); m_8107_(); }

	public void m_8107_() { m_7023_(new Vec3(0, 0, 0)); }
	public void m_7023_(Vec3 direction) { m_6478_(MoverType.SELF, m_20184_()); }

	public void swing() { swingTime = 0; }

	public void m_21203_() { if (swingTime >= 0 && ++swingTime >= 6) swingTime = -1; }

	public float m_21324_(float partialTick) { return swingTime < 0 ? 0 : (swingTime + 1 + partialTick) / 7; }
}

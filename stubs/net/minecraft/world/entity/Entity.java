// Stand-in for Entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
	public enum RemovalReason { KILLED, DISCARDED }

	public final EntityType<?> type;
	private final Level level;
	public final SynchedEntityData f_19804_ = new SynchedEntityData();
	public double f_19790_, f_19791_, f_19792_;
	private Vec3 position = new Vec3(0, 0, 0), velocity = position;
	private EntityDimensions dimensions;
	public RemovalReason removal;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		dimensions = type.dimensions();
		m_8097_();
	}

	protected void m_8097_() {}
	public Level m_9236_() { return level; }
	public double m_20185_() { return position.f_82479_(); }
	public double m_20186_() { return position.f_82480_(); }
	public double m_20189_() { return position.f_82481_(); }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void keepOldPosition() { f_19790_ = m_20185_(); f_19791_ = m_20186_(); f_19792_ = m_20189_(); }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
	public double m_20275_(double x, double y, double z) { return Math.pow(m_20185_() - x, 2) + Math.pow(m_20186_() - y, 2) + Math.pow(m_20189_() - z, 2); }
	public double m_20280_(Entity other) { return m_20275_(other.m_20185_(), other.m_20186_(), other.m_20189_()); }
	public EntityDimensions m_6972_(Pose pose) { return type.dimensions(); }

	/**
	 * Always uses the standing pose here, whereas Minecraft uses the entity's current pose.
	 */
	public void m_6210_() { dimensions = m_6972_(Pose.STANDING); }

	public float m_20205_() { return dimensions.width(); }
	public float m_20206_() { return dimensions.height(); }

	public AABB m_20191_() {
		float half = m_20205_() / 2;
		return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + m_20206_(), m_20189_() + half);
	}

	public Vec3 m_20184_() { return velocity; }
	public void m_20256_(Vec3 velocity) { this.velocity = velocity; }
	public void m_19920_(float speed, Vec3 direction) { velocity = velocity.add(direction.m_82490_(speed)); }
	/**
	 * Moves by the full offset with no collision, unlike Minecraft.
	 */
	public void m_6478_(MoverType type, Vec3 by) { position = position.add(by); }
	public boolean m_20069_() { return Boolean.FALSE.equals(level.blocks.get(m_20183_())); }
	public void m_274367_(float maxUpStep) {}
	/**
	 * Always false here, whereas Minecraft checks for the crouching pose.
	 */
	public boolean m_6047_() { return false; }
	public boolean m_6084_() { return removal == null; }
	public void m_142687_(RemovalReason reason) { removal = reason; }
	public Packet<ClientGamePacketListener> m_5654_() { return null; }
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
	public void m_8119_() { m_6075_(); }
	public void m_6075_() {}
}

// Stand-in for DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(Object type, Entity direct) {
	public boolean m_276093_(Object key) { return type == key; }
	public Entity m_7640_() { return direct; }
}

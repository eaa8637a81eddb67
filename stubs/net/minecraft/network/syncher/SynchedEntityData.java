// Stand-in for SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
	public final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
	public final Set<EntityDataAccessor<?>> changed = new HashSet<>();

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, Class<T> serializer) { return new EntityDataAccessor<>(); }

	/**
	 * Redefining a key overwrites it here, whereas Minecraft's define throws on duplicates.
	 */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key, value); }

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { if (!value.equals(values.put(key, value))) changed.add(key); }

	public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key); }
}

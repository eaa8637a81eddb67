// Stand-in for EntityAttributeCreationEvent.
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class EntityAttributeCreationEvent {
	public static final Map<EntityType<?>, AttributeSupplier> PUT = new HashMap<>();

	/**
	 * A repeated type silently replaces the earlier entry; Forge throws for types that already
	 * have default attributes.
	 */
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) { PUT.put(type, attributes); }
}

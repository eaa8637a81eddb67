// Stand-in for ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	/**
	 * The colors are ignored here, while Forge uses them to tint the egg.
	 */
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	public Entity useOn(Level level, BlockPos block) {
		Entity entity = type.get().create(level);
		entity.m_6034_(block.x() + 0.5, block.y() + 1, block.z() + 0.5);
		level.m_7967_(entity);
		return entity;
	}
}

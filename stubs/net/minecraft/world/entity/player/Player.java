// Stand-in for Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	/**
	 * Takes a type and level here; the game's Player takes level, position, rotation and game
	 * profile.
	 */
	protected Player(EntityType<? extends Player> type, Level level) { super(type, level); }
}

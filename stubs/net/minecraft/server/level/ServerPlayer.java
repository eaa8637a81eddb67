// Stand-in for ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	private static final EntityType<ServerPlayer> TYPE = EntityType.Builder.<ServerPlayer>m_20704_((type, level) -> null, MobCategory.MISC).m_20712_("player");

	/**
	 * Takes only a level here; the game's ServerPlayer also needs the server and a game profile.
	 */
	public ServerPlayer(ServerLevel level) { super(TYPE, level); }
}

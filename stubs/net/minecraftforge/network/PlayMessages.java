// Stand-in for PlayMessages.
package net.minecraftforge.network;

import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;

public class PlayMessages {
	/**
	 * Only holds the entity; Forge's message copies its id, position and motion for encoding.
	 */
	public record SpawnEntity(Entity entity) implements Packet<ClientGamePacketListener> {}
}

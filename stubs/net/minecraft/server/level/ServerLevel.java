// Stand-in for ServerLevel.
package net.minecraft.server.level;

import java.nio.file.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class ServerLevel extends Level {
	private final DimensionDataStorage storage;
	private final Random random = new Random();

	public ServerLevel(Path world) {
		super(false);
		storage = new DimensionDataStorage(world.resolve("data"));
		time = storage.read("level").m_128454_("Time");
	}

	public DimensionDataStorage m_8895_() { return storage; }

	public ServerPlayer m_8890_() {
		List<Entity> players = entities.stream().filter(e -> e instanceof ServerPlayer).toList();
		return players.isEmpty() ? null : (ServerPlayer) players.get(random.nextInt(players.size()));
	}

	public void tick() {
		time++;
		for (Entity entity : List.copyOf(entities)) {
			if (entity.removal == null) { entity.keepOldPosition(); entity.m_8119_(); }
			if (entity.removal != null && entities.remove(entity)) log(entity.type.name() + " removed (" + entity.removal + ")");
		}
		// Only the END phase is posted here, whereas Forge also posts START before ticking.
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
	}

	public void save() {
		CompoundTag tag = new CompoundTag();
		tag.m_128356_("Time", time);
		storage.write("level", tag);
		storage.save();
	}
}

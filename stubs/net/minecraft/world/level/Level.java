// Stand-in for Level.
package net.minecraft.world.level;

import host.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;

/**
 * The world here is a flat floor where any unplaced position below y 64 counts as solid, unlike
 * Minecraft's generated terrain.
 */
public class Level {
	public final boolean f_46443_;
	public long time;
	public final List<Entity> entities = new ArrayList<>();
	// Placed blocks: true if solid, false if water
	public final Map<BlockPos, Boolean> blocks = new HashMap<>();

	public Level(boolean clientSide) { f_46443_ = clientSide; }

	public long m_46467_() { return time; }

	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = 64;
		for (BlockPos pos : blocks.keySet())
			if (blocks.get(pos) && pos.x() == x && pos.z() == z) top = Math.max(top, pos.y() + 1);
		return top;
	}

	public boolean m_45772_(AABB box) {
		for (int x = (int) Math.floor(box.f_82288_); x < box.f_82291_; x++)
			for (int y = (int) Math.floor(box.f_82289_); y < box.f_82292_; y++)
				for (int z = (int) Math.floor(box.f_82290_); z < box.f_82293_; z++)
					if (blocks.getOrDefault(new BlockPos(x, y, z), y < 64)) return false;
		return true;
	}

	public boolean m_7967_(Entity entity) {
		log(entity.type.name() + " appears at " + entity.m_20183_());
		return entities.add(entity);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		log("sound " + sound + " " + source + " volume " + volume + " pitch " + pitch + " at " + pos);
	}

	public void log(String message) { Host.log("[" + (f_46443_ ? "client" : "server") + "] tick " + time + ": " + message); }
}

// Stand-in for TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.level.*;

public class TickEvent {
	/**
	 * Only END exists here, while Forge also has START.
	 */
	public enum Phase { END }

	public static class LevelTickEvent extends TickEvent {
		public final Phase phase;
		public final Level level;

		public LevelTickEvent(Phase phase, Level level) { this.phase = phase; this.level = level; }
	}
}

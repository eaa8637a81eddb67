// Stand-in for LevelEvent.
package net.minecraftforge.event.level;

import net.minecraft.world.level.*;

public class LevelEvent {
	private final Level level;

	public LevelEvent(Level level) { this.level = level; }

	/**
	 * Returns Level here; Forge's event gives a LevelAccessor.
	 */
	public Level getLevel() { return level; }

	public static class Load extends LevelEvent {
		public Load(Level level) { super(level); }
	}
}

// Stand-in for ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import java.util.function.*;

public class ForgeConfigSpec {
	private CommentedConfig config;

	public void setConfig(CommentedConfig config) { this.config = config; }

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private String section = "";

		public Builder push(String section) { this.section += section + "."; return this; }

		/**
		 * Clears every pushed section, unlike Forge, where pop leaves only the innermost one.
		 */
		public Builder pop() { section = ""; return this; }

		public Builder comment(String comment) { return this; }
		public IntValue defineInRange(String name, int defaultValue, int min, int max) { return new IntValue(spec, section + name, defaultValue, min, max); }
		public ForgeConfigSpec build() { return spec; }
	}

	public record IntValue(ForgeConfigSpec spec, String path, int defaultValue, int min, int max) implements Supplier<Integer> {
		public Integer get() { return spec.config != null && spec.config.get(path) instanceof Integer i && i >= min && i <= max ? i : defaultValue; }
	}
}

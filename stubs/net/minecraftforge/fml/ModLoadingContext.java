// Stand-in for ModLoadingContext.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
	private static final ModLoadingContext CONTEXT = new ModLoadingContext();
	public String modId;

	public static ModLoadingContext get() { return CONTEXT; }

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		// Parses the file at once and ignores the type, while Forge loads registered configs later
		// during mod loading.
		spec.setConfig(new TomlParser().parse(Path.of("config", modId + "-common.toml"), FileNotFoundAction.READ_NOTHING));
	}
}

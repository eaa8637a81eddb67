/*
 * Declares the three tick counts that control wolf spawning and despawning as Forge common config
 * values in a wolf_settings section. The static block builds Common on the builder first and only
 * then builds COMMON_SPEC, since values must be defined before build. WolfSpawnManager reads them
 * through COMMON with get each time it needs them.
 */
package com.dalvetec.wolfmod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class WolfModConfig {

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final Common COMMON;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new Common(builder);
        COMMON_SPEC = builder.build();
    }

    public static class Common {
        public final ForgeConfigSpec.IntValue wolfDespawnTicks;
        public final ForgeConfigSpec.IntValue wolfSpawnMinTicks;
        public final ForgeConfigSpec.IntValue wolfSpawnRandomTicks;

        public Common(ForgeConfigSpec.Builder builder) {
            builder.push("wolf_settings");

            wolfDespawnTicks = builder
                .comment("Time (in ticks) before the wolf despawns. 20 ticks = 1 second, Default 1200 ticks (1 minute)")
                .defineInRange("wolfDespawnTicks", 1200, 20, 20 * 60 * 120);

            wolfSpawnMinTicks = builder
                .comment("Minimum time (in ticks) before a wolf can spawn, Recommended 24000 ticks (1 Minecraft day)")
                .defineInRange("wolfSpawnMinTicks", 24000, 20, 20 * 60 * 120);

            wolfSpawnRandomTicks = builder
                .comment("Additional random spawn delay (added to minimum), Default 12000 ticks (half a Minecraft day)")
                .defineInRange("wolfSpawnRandomTicks", 12000, 0, 20 * 60 * 120);

            builder.pop();
        }
    }
}

/*
 * Decides when and where a single hostile wolf appears. tick returns early while the remembered
 * wolf is still alive or while the saved spawn time lies ahead; otherwise it places a wolf near a
 * random player and stores a new time through scheduleNextSpawn. The spawn time lives in
 * WolfSpawnData for each level, while activeWolf is one static field shared by every level,
 * cleared by TheWolfEntity through onWolfRemoved. initWorld should run before tick, since a stored
 * -1 is below any game time and would make tick spawn at once.
 */
package com.dalvetec.wolfmod;

import com.dalvetec.wolfmod.config.WolfModConfig;
import com.dalvetec.wolfmod.entity.TheWolfEntity;
import com.dalvetec.wolfmod.init.WolfmodModEntities;
import com.dalvetec.wolfmod.init.WolfmodModSounds;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;

public class WolfSpawnManager {
    private static final Random RANDOM = new Random();
    /**
     * Holds the last spawned wolf until onWolfRemoved receives that same instance.
     */
    private static TheWolfEntity activeWolf = null;

    /** Schedules the first spawn if none is stored yet */
    public static void initWorld(ServerLevel world) {
        WolfSpawnData data = WolfSpawnData.get(world);
        if (data.getNextSpawnTime() < 0) {
            scheduleNextSpawn(world, world.m_46467_());
        }
    }

    /** Spawns a wolf near a random player once the scheduled time has passed */
    public static void tick(ServerLevel world) {
        WolfSpawnData data = WolfSpawnData.get(world);
        long gameTime = world.m_46467_();

        // Only one wolf at a time
        if (activeWolf != null && activeWolf.m_6084_()) return;

        if (gameTime < data.getNextSpawnTime()) return;

        // Find random player
        ServerPlayer player = world.m_8890_();
        // With no player the schedule is not advanced, so the next call tries again.
        if (player == null) return;

        spawnWolf(world, player);
        // The delay counts from this spawn, not from the wolf's removal; if the wolf is still
        // alive when the time comes, tick waits until it is gone.
        scheduleNextSpawn(world, gameTime);
    }

    private static void spawnWolf(ServerLevel world, Player player) {
        // nextDouble lies in [0, 1), so each offset lies in [-16, 16); for example 0.75 gives +8
        // blocks.
        double x = player.m_20185_() + (RANDOM.nextDouble() - 0.5) * 32; // ±16 blocks away
        double z = player.m_20189_() + (RANDOM.nextDouble() - 0.5) * 32;
        // x and z are floored to pick the heightmap column, so the wolf is placed at that column's
        // surface height.
        double y = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)Math.floor(x), (int)Math.floor(z));

        TheWolfEntity wolf = new TheWolfEntity(WolfmodModEntities.THE_WOLF.get(), world);
        wolf.m_6034_(x, y, z);
        wolf.setDespawnTicks(WolfModConfig.COMMON.wolfDespawnTicks.get());

        activeWolf = wolf;
        world.m_7967_(wolf);

        world.m_5594_(null, wolf.m_20183_(),
                WolfmodModSounds.WOLF_WHISTLE_FULL_DEATH.get(),
                SoundSource.HOSTILE,
                2.0F, 1.0F);
    }

    private static void scheduleNextSpawn(ServerLevel world, long gameTime) {
        int min = WolfModConfig.COMMON.wolfSpawnMinTicks.get();
        int randomExtra = WolfModConfig.COMMON.wolfSpawnRandomTicks.get();
        // nextInt needs a positive bound and the config allows 0, hence the guard; with 12000 the
        // extra delay is 0 to 11999.
        int randomDelay = (randomExtra > 0) ? RANDOM.nextInt(randomExtra) : 0;

        // ~10 seconds buffer
        long initialBuffer = 200;
        // The sum is evaluated from the left starting with a long, so the int terms cannot
        // overflow; with gameTime 1000, min 24000 and an extra 5000 the result is 30200.
        long nextSpawn = gameTime + min + randomDelay + initialBuffer;

        WolfSpawnData data = WolfSpawnData.get(world);
        data.setNextSpawnTime(nextSpawn);

        System.out.println("[WolfMod] Next wolf spawn at tick: " + nextSpawn);
    }

    /** Call this if wolf despawns or dies to clear active wolf reference */
    public static void onWolfRemoved(TheWolfEntity wolf) {
        // References are compared, so removing an older wolf leaves a newer active wolf in place,
        // and a second call for the same wolf does nothing.
        if (activeWolf == wolf) activeWolf = null;
    }
}

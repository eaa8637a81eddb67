/*
 * Keeps one game-time value, the tick of the next wolf spawn, as saved level data, with -1 meaning
 * nothing is scheduled yet. WolfSpawnManager fetches it through get on each use, reads the time
 * and writes a new one through setNextSpawnTime.
 */
package com.dalvetec.wolfmod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class WolfSpawnData extends SavedData {
    private static final String DATA_NAME = "wolf_spawn_data";

    private long nextSpawnTime = -1;

    public WolfSpawnData() {}

    public WolfSpawnData(CompoundTag tag) {
        // Without this entry the field keeps -1, so the manager treats the level as unscheduled.
        if (tag.m_128441_("NextSpawnTime")) {
            this.nextSpawnTime = tag.m_128454_("NextSpawnTime");
        }
    }

    public static WolfSpawnData get(ServerLevel world) {
        return world.m_8895_().m_164861_(
            WolfSpawnData::new,
            WolfSpawnData::new,
            DATA_NAME
        );
    }

    public long getNextSpawnTime() {
        return nextSpawnTime;
    }

    public void setNextSpawnTime(long ticks) {
        this.nextSpawnTime = ticks;
        this.m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        // Writes under the same key the tag constructor reads, so a stored -1 also reloads as
        // unscheduled.
        tag.m_128356_("NextSpawnTime", nextSpawnTime);
        return tag;
    }
}

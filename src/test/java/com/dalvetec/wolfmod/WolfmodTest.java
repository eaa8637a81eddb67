/*
 * JUnit tests that write a config file with short timings, load the mod once through the Host
 * harness, and then build a fresh world for each test and tick it by hand. They check registry
 * entries and attributes, config fallbacks, scheduled spawning across a restart, teleporting,
 * damage rules, crouching, swimming, saved fields, client copies and logged animations. Tests
 * share the static Host.LOG, which start clears. The one test that rewrites the config file
 * restores SETTINGS afterwards.
 */
package com.dalvetec.wolfmod;

import static com.dalvetec.wolfmod.init.WolfmodModEntities.THE_WOLF;
import static net.minecraft.world.damagesource.DamageTypes.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalvetec.wolfmod.client.renderer.*;
import com.dalvetec.wolfmod.config.*;
import com.dalvetec.wolfmod.entity.*;
import com.dalvetec.wolfmod.init.*;
import host.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class WolfmodTest {
	/**
	 * The spawning test's tick counts are built on these short timings, for example the 40 ticks
	 * after which the spawned wolf must be discarded.
	 */
	static final String SETTINGS = "wolfSpawnMinTicks = 20\nwolfSpawnRandomTicks = 0\nwolfDespawnTicks = 40";
	Host host;

	static void settings(String values) throws Exception {
		// Writes config/wolfmod-common.toml under a [wolf_settings] table and then registers the
		// common spec again; the config test relies on this to read back the new values.
		Files.writeString(Files.createDirectories(Path.of("config")).resolve("wolfmod-common.toml"), "[wolf_settings]\n" + values);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, WolfModConfig.COMMON_SPEC);
	}

	@BeforeAll
	static void load() throws Exception {
		settings(SETTINGS);
		Host.load(WolfmodMod.class);
	}

	Path start(int players) {
		Host.LOG.clear();
		// A folder named by System.nanoTime gives each test an empty world, so the saved spawn
		// data of one test never reaches another.
		Path world = Path.of("worlds", "" + System.nanoTime());
		host = new Host(world, players);
		return world;
	}

	void run(int ticks) {
		for (int i = 0; i < ticks; i++) host.tick();
	}

	/**
	 * Uses the spawn egg on block (x, 63, 0), and the wolf stands centred on it at y 64, so egg(3)
	 * gives x 3.5, as the client test checks.
	 */
	TheWolfEntity egg(int x) { return (TheWolfEntity) ((ForgeSpawnEggItem) WolfmodModItems.THE_WOLF_SPAWN_EGG.get()).useOn(host.server, new BlockPos(x, 63, 0)); }
	List<Entity> wolves() { return host.server.entities.stream().filter(e -> e instanceof TheWolfEntity).toList(); }
	long next() { return WolfSpawnData.get(host.server).getNextSpawnTime(); }
	/**
	 * True when the entity is within reach of the origin on both x and z and stands at y 64, on
	 * top of the blocks egg uses.
	 */
	boolean onGroundNear(Entity wolf, int reach) { return Math.abs(wolf.m_20185_()) <= reach && Math.abs(wolf.m_20189_()) <= reach && wolf.m_20186_() == 64; }

	@Test
	void modLoadsItsEntriesAndAttributes() {
		for (String id : "the_wolf the_wolf_spawn_egg wolf_whistle_death wolf_whistle_full_death".split(" "))
			assertTrue(Stream.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS).anyMatch(r -> r.containsKey(new ResourceLocation("wolfmod", id))), id);
		var put = EntityAttributeCreationEvent.PUT.get(THE_WOLF.get());
		// The values follow the order of the five attributes; the second one, 999, is the health
		// the damage test counts down from.
		assertEquals(List.of(0.5, 999.0, 0.0, 20.0, 100.0), Stream.of(f_22279_, f_22276_, f_22284_, f_22281_, f_22277_).map(put::getValue).toList());
	}

	@Test
	void settingOutOfRangeOrMissingGivesTheDefault() throws Exception {
		settings("wolfSpawnRandomTicks = 7\nwolfDespawnTicks = 5");
		var common = WolfModConfig.COMMON;
		// These are read before SETTINGS is written back, so a failed assertion cannot leave them
		// for later tests. wolfDespawnTicks 5 must fall back to 1200 and the missing
		// wolfSpawnMinTicks to 24000, while wolfSpawnRandomTicks 7 is kept.
		var read = List.of(common.wolfDespawnTicks.get(), common.wolfSpawnMinTicks.get(), common.wolfSpawnRandomTicks.get());
		settings(SETTINGS);
		assertEquals(List.of(1200, 24000, 7), read);
	}

	@Test
	void spawnWaitsForAPlayerAndItsLiveWolfKeepsItsScheduleOverARestartAndDespawns() {
		Path world = start(0);
		// With no player, 300 ticks must pass without a wolf, and the next spawn time stays at
		// 220.
		run(300);
		assertEquals(List.of(List.of(), 220L), List.of(wolves(), next()));
		host.server.save();
		host = new Host(world, 1);
		run(1);
		Entity wolf = wolves().get(0);
		// The same world is reopened with one player and resumes at tick 301. The wolf must appear
		// within 16 blocks of the origin, the next spawn time must move to 521, and the third log
		// line must be the whistle played on that tick.
		assertTrue(onGroundNear(wolf, 16) && next() == 521 && Host.LOG.get(2).startsWith("[server] tick 301: sound wolfmod:wolf_whistle_full_death HOSTILE volume 2.0 pitch 1.0"));
		run(40);
		assertEquals(List.of(Entity.RemovalReason.DISCARDED, List.of()), List.of(wolf.removal, wolves()));
		// 301 + 40 + 180 reaches tick 521, the spawn time read after the restart, and the second
		// wolf must be present by then.
		run(180);
		var second = (TheWolfEntity) wolves().get(0);
		// The long despawn count keeps second alive, and the egg wolf is discarded at once, so
		// after 300 ticks only second may remain.
		second.setDespawnTicks(1000);
		egg(5).m_142687_(Entity.RemovalReason.DISCARDED);
		run(300);
		assertEquals(List.of(second), wolves());
		second.m_142687_(Entity.RemovalReason.KILLED);
		// The killed wolf leaves the level during this tick, so the one wolf counted is a new one.
		run(1);
		assertEquals(1, wolves().size());
	}

	@Test
	void stuckWolfJumpsNearItsTarget() {
		start(1);
		TheWolfEntity wolf = egg(40), near = egg(0);
		run(39);
		assertFalse(onGroundNear(wolf, 5));
		// The player stands at the origin. On the 40th tick the far wolf must be within 5 blocks
		// and playing teleport.wolf, while near keeps x 0.5.
		run(1);
		assertTrue(onGroundNear(wolf, 5) && wolf.getSyncedAnimation().equals("teleport.wolf") && near.m_20185_() == 0.5);
	}

	@Test
	void listedDamageIsRefusedAndDeathLeavesTheWolf() {
		start(0);
		TheWolfEntity wolf = egg(0);
		for (var type : List.of(f_268631_, f_268671_, f_268585_, f_268722_, f_268450_, f_268526_, f_268482_, f_268493_, f_268641_))
			assertFalse(wolf.m_6469_(new DamageSource(type, null), 5));
		// A hit whose direct entity is a thrown potion or an area effect cloud must also be
		// refused.
		for (var thrown : List.of(EntityType.Builder.m_20704_(ThrownPotion::new, MobCategory.MISC), EntityType.Builder.m_20704_(AreaEffectCloud::new, MobCategory.MISC)))
			assertFalse(wolf.m_6469_(new DamageSource(null, thrown.m_20712_("thrown").create(host.server)), 5));
		// A plain source is accepted, and 999 minus 5 leaves 994.
		assertTrue(wolf.m_6469_(new DamageSource(null, null), 5) && wolf.m_21223_() == 994);
		wolf.m_6469_(new DamageSource(null, null), 994);
		run(5);
		// The death sound must follow the hurt sound in the log, and the dead wolf must still be
		// in the level five ticks later.
		assertTrue(String.join(" ", Host.LOG).matches(".*entity.generic.hurt.*entity.generic.death.*") && wolves().contains(wolf));
	}

	@Test
	void crouchesUnderALowCeilingSwimsAndKeepsItsTexture() {
		start(0);
		// A block mapped to true at y 65 gives low a ceiling. A block mapped to false at (9, 64,
		// 0) counts as water for Entity's water check.
		host.server.blocks.put(new BlockPos(0, 65, 0), true);
		host.server.blocks.put(new BlockPos(9, 64, 0), false);
		TheWolfEntity low = egg(0), open = egg(20), swimmer = egg(9);
		for (int i = 0; i < 3; i++) {
			run(1);
			assertEquals("true 0.8 false 2.4", String.format("%s %.1f %s %.1f", low.m_6047_(), low.m_20206_(), open.m_6047_(), open.m_20206_()));
		}
		swimmer.m_20256_(new Vec3(1, 0, 0));
		swimmer.m_7023_(new Vec3(0, 0, 1));
		// Starting from x 9.5, z 0.5 and x velocity 1, one travel step toward +z must reach x 10.5
		// and z 1.7 and leave x velocity 0.9.
		assertEquals("10.5 1.7 0.9", String.format("%.1f %.1f %.1f", swimmer.m_20185_(), swimmer.m_20189_(), swimmer.m_20184_().f_82479_()));
		CompoundTag tag = new CompoundTag();
		low.setTexture("grey");
		low.setDespawnTicks(1);
		// low's tag carries texture grey and a despawn count of 1 into open, so one m_8107_ call
		// ends open. An empty tag leaves swimmer on the_wolf.
		low.m_7380_(tag);
		open.m_7378_(tag);
		swimmer.m_7378_(new CompoundTag());
		open.m_8107_();
		assertEquals(List.of("grey", "the_wolf", false), List.of(open.getTexture(), swimmer.getTexture(), open.m_6084_()));
	}

	@Test
	void spawnEggWolfIsBuiltAndRenderedOnTheClient() {
		start(0);
		TheWolfEntity wolf = egg(3);
		run(1);
		Entity copy = host.client.entities.get(0);
		assertEquals(List.of(THE_WOLF.get(), List.of(wolf), TheWolfEntity.class, 3.5), List.of(wolf.type, wolves(), copy.getClass(), copy.m_20185_()));
		assertInstanceOf(TheWolfRenderer.class, RegisterRenderers.REGISTERED.get(THE_WOLF.get()).create(null));
		wolf.setTexture("missing");
		// A texture name with no file behind it must make the next tick, which renders the copy,
		// throw IllegalStateException.
		assertThrows(IllegalStateException.class, () -> run(1));
	}

	@Test
	void namedAnimationPlaysOnceAndASwingLatchesSevenTicks() {
		start(0);
		TheWolfEntity wolf = egg(0);
		run(1);
		wolf.setAnimation("teleport.wolf");
		run(3);
		((LivingEntity) host.client.entities.get(0)).swing();
		run(10);
		var plays = Host.LOG.stream().filter(line -> line.contains(" plays ")).map(line -> line.replaceAll(".* (\\w+) plays (\\w+).wolf", "$1 $2")).toList();
		// A log line ending in "movement plays idle.wolf" reduces to "movement idle". teleport
		// must play once between idle runs, and the client swing must give attack_two on seven
		// ticks.
		assertEquals("[movement idle, procedure teleport, movement idle, " + "attacking attack_two, ".repeat(6) + "attacking attack_two]", plays.toString());
	}

	@Test
	void assetsAreInTheJar() {
		// ~ is shorthand for assets/wolfmod/.
		for (String file : "META-INF/mods.toml pack.mcmeta ~sounds.json ~sounds/wolf_whistle_death.ogg ~sounds/wolf_whistle_full_death.ogg ~lang/en_us.json ~models/item/the_wolf_spawn_egg.json".replace("~", "assets/wolfmod/").split(" "))
			assertNotNull(getClass().getResource("/" + file), file);
	}
}

// The stand-in's example: the mod run as Forge would, in a world with players and a client view.
package host;

import com.dalvetec.wolfmod.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.level.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;

public class Host {
	public static final List<String> LOG = new ArrayList<>();
	public final ServerLevel server;
	public final Level client = new Level(true);
	private final Map<Entity, Entity> copies = new HashMap<>();

	public static void log(String line) { System.out.println(line); LOG.add(line); }

	public static void load(Class<?> mod) throws Exception {
		for (String sound : List.of("entity.generic.hurt", "entity.generic.death"))
			ForgeRegistries.SOUND_EVENTS.put(new ResourceLocation(sound), SoundEvent.m_262824_(new ResourceLocation(sound)));
		var modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Path classes = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
			Class<?> found = Class.forName(classes.relativize(file).toString().replace('/', '.').replace(".class", ""), false, mod.getClassLoader());
			var subscriber = found.getAnnotation(Mod.EventBusSubscriber.class);
			// Only subscribers that list Dist.CLIENT are registered here, as on a client, whereas
			// Forge registers the subscribers for whichever side is running.
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(found);
		}
		ModLoadingContext.get().modId = mod.getAnnotation(Mod.class).value();
		mod.getConstructor().newInstance();
		modBus.post(new DeferredRegister.RegisterEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
	}

	public Host(Path world, int players) {
		server = new ServerLevel(world);
		for (int i = 0; i < players; i++) {
			var player = new ServerPlayer(server);
			player.m_6034_(i * 8, 64, 0);
			server.m_7967_(player);
		}
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(server));
	}

	/**
	 * Client copies are updated here by copying position and changed synced data directly, not
	 * through network packets as in Minecraft.
	 */
	public void tick() {
		server.tick();
		client.time = server.time;
		for (Entity entity : server.entities) {
			Entity copy = copies.get(entity);
			if (copy == null && entity.m_5654_() instanceof PlayMessages.SpawnEntity packet) {
				copies.put(entity, copy = entity.type.clientFactory().apply(packet, client));
				copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				copy.f_19804_.values.putAll(entity.f_19804_.values);
				client.entities.add(copy);
			}
			if (copy != null) {
				copy.keepOldPosition();
				copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				for (var key : entity.f_19804_.changed) copy.f_19804_.values.put(key, entity.f_19804_.values.get(key));
			}
			entity.f_19804_.changed.clear();
		}
		copies.entrySet().removeIf(pair -> pair.getKey().removal != null && client.entities.remove(pair.getValue()));
		for (Entity copy : client.entities) {
			copy.m_8119_();
			EntityRendererProvider<?> provider = EntityRenderersEvent.RegisterRenderers.REGISTERED.get(copy.type);
			if (provider != null) ((EntityRenderer<Entity>) provider.create(new EntityRendererProvider.Context())).render(copy, 0);
		}
	}

	public static void main(String[] args) throws Exception {
		load(WolfmodMod.class);
		Host host = new Host(Path.of("world"), Integer.parseInt(args[1]));
		for (int tick = 0; tick < Integer.parseInt(args[0]); tick++) host.tick();
		host.server.save();
	}
}

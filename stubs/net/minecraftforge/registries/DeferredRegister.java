// Stand-in for DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final List<Runnable> entries = new ArrayList<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

	/**
	 * Accepts duplicate names and late calls, both of which Forge rejects.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.add(() -> {
			object.value = supplier.get();
			registry.put(object.id, object.value);
		});
		return object;
	}

	public void register(IEventBus bus) { bus.register(this); }

	/**
	 * Fills entries on any RegisterEvent, unlike Forge, which matches the event's registry.
	 */
	@SubscribeEvent
	public void onRegister(RegisterEvent event) { entries.forEach(Runnable::run); }

	public static class RegisterEvent {}
}

// Stand-in for RegistryObject.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
	final ResourceLocation id;
	T value;

	RegistryObject(ResourceLocation id) { this.id = id; }

	public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }
}

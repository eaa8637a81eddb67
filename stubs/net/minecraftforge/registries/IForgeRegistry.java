// Stand-in for IForgeRegistry, a class here.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class IForgeRegistry<V> extends HashMap<ResourceLocation, V> {
	public V getValue(ResourceLocation key) { return get(key); }
}

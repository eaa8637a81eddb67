// Stand-in for ResourceLocation.
package net.minecraft.resources;

/**
 * Paths are not checked here, unlike Minecraft, which rejects invalid characters.
 */
public record ResourceLocation(String namespace, String path) {
	public ResourceLocation(String path) { this("minecraft", path); }

	public String toString() { return namespace + ":" + path; }
}

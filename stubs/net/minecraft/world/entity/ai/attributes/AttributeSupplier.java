// Stand-in for AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.Attributes.Attribute;

public record AttributeSupplier(Map<Attribute, Double> values) {
	/**
	 * A missing attribute gives its default here, whereas Minecraft throws instead.
	 */
	public double getValue(Attribute attribute) { return values.getOrDefault(attribute, attribute.defaultValue()); }

	public static class Builder extends HashMap<Attribute, Double> {
		public Builder m_22268_(Attribute attribute, double value) { put(attribute, value); return this; }

		public AttributeSupplier m_22265_() { return new AttributeSupplier(this); }
	}
}

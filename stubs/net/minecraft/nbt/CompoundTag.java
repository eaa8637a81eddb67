// Stand-in for CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends Properties {
	public boolean m_128441_(String key) { return containsKey(key); }
	/**
	 * A non-numeric value throws here, whereas Minecraft's CompoundTag gives 0.
	 */
	public long m_128454_(String key) { return Long.parseLong(getProperty(key, "0")); }
	public void m_128356_(String key, long value) { setProperty(key, String.valueOf(value)); }
	public int m_128451_(String key) { return (int) m_128454_(key); }
	public void m_128405_(String key, int value) { m_128356_(key, value); }
	public String m_128461_(String key) { return getProperty(key, ""); }
	public void m_128359_(String key, String value) { setProperty(key, value); }
}

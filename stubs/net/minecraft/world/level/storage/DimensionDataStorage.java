// Stand-in for DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<String, SavedData> loaded = new HashMap<>();

	public DimensionDataStorage(Path folder) { this.folder = folder; }

	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) loaded.computeIfAbsent(name, n -> {
			CompoundTag tag = read(n);
			return tag.isEmpty() ? create.get() : load.apply(tag);
		});
	}

	public CompoundTag read(String name) {
		CompoundTag tag = new CompoundTag();
		// Reads a text file through the stub tag, where the game reads compressed NBT.
		try (Reader reader = Files.newBufferedReader(folder.resolve(name + ".dat"))) {
			tag.load(reader);
		} catch (NoSuchFileException e) {
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return tag;
	}

	public void write(String name, CompoundTag tag) {
		try (Writer writer = Files.newBufferedWriter(Files.createDirectories(folder).resolve(name + ".dat"))) {
			tag.store(writer, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		loaded.forEach((name, data) -> {
			if (data.dirty) write(name, data.m_7176_(new CompoundTag()));
			data.dirty = false;
		});
	}
}

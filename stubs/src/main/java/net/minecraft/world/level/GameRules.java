// Host stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Supplier<?>> TYPES = new HashMap<>();
	private final Map<Key<?>, Object> rules = new HashMap<>();

	public GameRules() { TYPES.forEach((key, type) -> rules.put(key, type.get())); }

	public static <T> Key<T> register(String name, Category category, Supplier<T> type) {
		Key<T> key = new Key<>(name);
		TYPES.put(key, type);
		return key;
	}

	public <T> T getRule(Key<T> key) { return (T) rules.get(key); }

	public record Key<T>(String getId) {}
	public enum Category { PLAYER }

	public static class Value<T> {
		private T value;
		Value(T value) { this.value = value; }
		public T get() { return value; }
		/**
		 * The server is ignored, so no change callback runs, unlike in Minecraft.
		 */
		public void set(T value, MinecraftServer server) { this.value = value; }
	}

	public static class IntegerValue extends Value<Integer> {
		IntegerValue(int value) { super(value); }
		public static Supplier<IntegerValue> create(int value) { return () -> new IntegerValue(value); }
	}

	public static class BooleanValue extends Value<Boolean> {
		BooleanValue(boolean value) { super(value); }
		public static Supplier<BooleanValue> create(boolean value) { return () -> new BooleanValue(value); }
	}
}

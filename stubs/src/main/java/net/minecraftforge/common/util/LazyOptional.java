// Stand-in for Forge 40's LazyOptional (stubs/, not the real Forge).
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private final Supplier<T> supplier;

	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

	public boolean isPresent() { return supplier != null; }

	/**
	 * Supplier runs on each resolve; Forge's caches its first result.
	 */
	public Optional<T> resolve() { return Optional.ofNullable(supplier == null ? null : supplier.get()); }
}

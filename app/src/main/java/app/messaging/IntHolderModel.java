/*
 * A node with an optional count (read as count value or int count, the same field), so each name
 * hands on to its pair.
 */
package app.messaging;

public interface IntHolderModel {
	default int getCountValue() {
		return getIntCount();
	}

	default int getIntCount() {
		return getCountValue();
	}

	default boolean hasCount() {
		return hasIntCount();
	}

	default boolean hasIntCount() {
		return hasCount();
	}
}

/*
 * A node with one flag (read as flagged or as flag A, the same field), so each name hands on to
 * the other.
 */
package app.messaging;

public interface FlagHolderC2 {
	default boolean isFlagged() {
		return isFlagA();
	}

	default boolean isFlagA() {
		return isFlagged();
	}
}

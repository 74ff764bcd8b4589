/*
 * A node with an id and a position (read as its position or its rank, the same field), so those
 * two names hand on to each other.
 */
package app.messaging;

public interface IdType {
	default int getPosition() {
		return getRank();
	}

	default int getRank() {
		return getPosition();
	}

	String getId();
}

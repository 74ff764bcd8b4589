/*
 * A node with three names read from the same three fields; the tree nodes call them by one set of
 * names or the other, so each name hands on to its pair.
 */
package app.messaging;

public interface ColorBase {
	default String getHexCode() {
		return getFirstName();
	}

	default String getFirstName() {
		return getHexCode();
	}

	default String getRedName() {
		return getLastName();
	}

	default String getLastName() {
		return getRedName();
	}

	default String getBlueName() {
		return getDisplayName();
	}

	default String getDisplayName() {
		return getBlueName();
	}
}

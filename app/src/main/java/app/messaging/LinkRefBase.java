/*
 * A node with an id and a user's names (read as its info or its user name, the same field), so
 * those two names hand on to each other.
 */
package app.messaging;

public interface LinkRefBase {
	default ColorBase getInfo() {
		return getUserName();
	}

	default ColorBase getUserName() {
		return getInfo();
	}

	String getId();
}

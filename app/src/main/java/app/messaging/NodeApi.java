/*
 * A node with a name and an icon uri node (read as its icon or its location, the same field), so
 * those two names hand on to each other.
 */
package app.messaging;

public interface NodeApi {
	default Icon5 getIcon() {
		return getLocation();
	}

	default Icon5 getLocation() {
		return getIcon();
	}

	String getName();
}

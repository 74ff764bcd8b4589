/*
 * A node with a text (read as its alt text or its name, the same field), so each name hands on to
 * the other.
 */
package app.messaging;

public interface NamedTextHolder {
	default String getAltText() {
		return getName();
	}

	default String getName() {
		return getAltText();
	}
}

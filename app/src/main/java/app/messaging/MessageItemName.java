/*
 * A node with a text (read as its text or its placeholder, the same field), so each name hands on
 * to the other.
 */
package app.messaging;

public interface MessageItemName {
	default String getText() {
		return getPlaceholder();
	}

	default String getPlaceholder() {
		return getText();
	}
}

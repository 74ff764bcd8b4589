/*
 * A node whose one string is read as its text, its description or its code; the tree nodes
 * implement one of the three names, and each name hands on to the next.
 */
package app.messaging;

public interface SubtitleText {
	default String getText() {
		return getDescription();
	}

	default String getDescription() {
		return getCode();
	}

	default String getCode() {
		return getText();
	}
}

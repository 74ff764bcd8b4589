/*
 * A node with a text and its language (the same two fields under two sets of names); the tree nodes
 * call them one way or the other, so each name hands on to its pair.
 */
package app.messaging;

public interface ChildNodeApi {
	default String getCaptionText() {
		return getPrimaryText();
	}

	default String getPrimaryText() {
		return getCaptionText();
	}

	default String getCaptionLanguage() {
		return getSecondaryText();
	}

	default String getSecondaryText() {
		return getCaptionLanguage();
	}
}

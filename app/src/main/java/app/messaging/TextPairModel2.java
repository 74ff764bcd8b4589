/*
 * A node with two texts (read as primary and secondary text, or as url and href: the same fields),
 * so each name hands on to its pair.
 */
package app.messaging;

public interface TextPairModel2 {
	default String getPrimaryText() {
		return getUrl();
	}

	default String getUrl() {
		return getPrimaryText();
	}

	default String getSecondaryText() {
		return getHref();
	}

	default String getHref() {
		return getSecondaryText();
	}
}

/*
 * A link's details: enabled and visible flags, a text (or title) and a url (or description), the
 * last two under two names each for the same fields, so each hands on to its pair.
 */
package app.messaging;

public interface LinkDetailsType {
	boolean isLinkEnabled();

	default String getLinkText() {
		return getLinkTitle();
	}

	default String getLinkTitle() {
		return getLinkText();
	}

	default String getLinkUrl() {
		return getLinkDescription();
	}

	default String getLinkDescription() {
		return getLinkUrl();
	}

	boolean isLinkVisible();
}

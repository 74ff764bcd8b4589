/*
 * A link block: a title (or caption), a subtitle, a list of items (or tags) and a count; where two
 * names read the same field, each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LinkBlockView {
	default String getTitle() {
		return getCaption();
	}

	default String getCaption() {
		return getTitle();
	}

	String getSubtitle();

	default ImmutableList getItems() {
		return getTags();
	}

	default ImmutableList getTags() {
		return getItems();
	}

	int getCount();
}

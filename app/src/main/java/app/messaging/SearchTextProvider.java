/*
 * For an untyped value, yields a label string, a raw ImmutableList of children and another untyped
 * value.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SearchTextProvider {
	String getLabel(Object value);

	ImmutableList getChildren(Object value);

	Object getValue(Object value);

    default Object unwrap(Object data) {
        return null;
    }

    default String getThreadKeyString(Object data) {
        return null;
    }

    default ImmutableList getSearchTokens(Object data) {
        return null;
    }
}

package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a list of ranges and a title, which some models read as getRanges / getTitle
 * and others as getSpans / getSpanText (the same fields), so each name hands on to its pair.
 */
public interface RangeBase extends GraphQlNodeMarker {
    default ImmutableList getRanges() {
        return getSpans();
    }

    default ImmutableList getSpans() {
        return getRanges();
    }

    default String getTitle() {
        return getSpanText();
    }

    default String getSpanText() {
        return getTitle();
    }
}

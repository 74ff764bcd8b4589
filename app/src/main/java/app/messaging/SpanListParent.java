package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, text, title, tag items. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface SpanListParent extends GraphQlNodeMarker {
    default ImmutableList getItems() {
        return null;
    }

    default String getText() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default ImmutableList getTagItems() {
        return null;
    }
}

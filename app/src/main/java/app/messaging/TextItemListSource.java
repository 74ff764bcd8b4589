package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: ranges, caption, items, text. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface TextItemListSource extends GraphQlNodeMarker {
    default ImmutableList getRanges() {
        return null;
    }

    default String getCaption() {
        return null;
    }

    default ImmutableList getItems() {
        return null;
    }

    default String getText() {
        return null;
    }
}

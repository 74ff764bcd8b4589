package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: blocks, title, valid, rects, hint, selectable. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface ContentView extends GraphQlNodeMarker {
    default ImmutableList getBlocks() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default boolean isValid() {
        return false;
    }

    default ImmutableList getRects() {
        return null;
    }

    default String getHint() {
        return null;
    }

    default boolean isSelectable() {
        return false;
    }
}

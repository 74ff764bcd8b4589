package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: entries, rank, title, has rank, links, count, cursor, has count. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface Entries3 extends GraphQlNodeMarker {
    default ImmutableList getEntries() {
        return null;
    }

    default int getRank() {
        return 0;
    }

    default String getTitle() {
        return null;
    }

    default boolean hasRank() {
        return false;
    }

    default ImmutableList getLinks() {
        return null;
    }

    default int getCount() {
        return 0;
    }

    default String getCursor() {
        return null;
    }

    default boolean hasCount() {
        return false;
    }
}

package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: entries, flag, has flag, count, items, subtitle, header, footer, pinned.
 * Each implementer gives the members it reads; the others stay empty.
 */
public interface CollectionApi extends GraphQlNodeMarker {
    default ImmutableList getEntries() {
        return null;
    }

    default FlagApi getFlag() {
        return null;
    }

    default boolean hasFlag() {
        return false;
    }

    default int getCount() {
        return 0;
    }

    default ImmutableList getItems() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default PresenceDetailsType getHeader() {
        return null;
    }

    default String getFooter() {
        return null;
    }

    default boolean isPinned() {
        return false;
    }
}

package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: blocks, layout, entries, kind. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface EntryList extends GraphQlNodeMarker {
    default ImmutableList getBlocks() {
        return null;
    }

    default EntryKind getLayout() {
        return null;
    }

    default ImmutableList getEntries() {
        return null;
    }

    default EntryKind getKind() {
        return null;
    }
}

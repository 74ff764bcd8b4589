package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with one field, which some models read as getEntries and others as getNodes (the
 * same field), so each name hands on to the other.
 */
public interface EntryListInterface extends GraphQlNodeMarker {
    default ImmutableList getEntries() {
        return getNodes();
    }

    default ImmutableList getNodes() {
        return getEntries();
    }
}

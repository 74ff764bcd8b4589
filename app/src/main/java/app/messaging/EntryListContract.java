package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its entries.
 */
public interface EntryListContract extends GraphQlNodeMarker {
    ImmutableList getEntries();
}

package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its entries.
 */
public interface EntriesFields extends GraphQlNodeMarker {
    ImmutableList getEntries();
}

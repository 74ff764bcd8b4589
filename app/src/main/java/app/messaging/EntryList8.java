package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its entries.
 */
public interface EntryList8 extends GraphQlNodeMarker {
    ImmutableList getEntries();
}

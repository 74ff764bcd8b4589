package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its entry list.
 */
public interface EntriesInfo extends GraphQlNodeMarker {
    ImmutableList getEntryList();
}

package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its tag entries.
 */
public interface EntryDetailLike extends GraphQlNodeMarker {
    ImmutableList getTagEntries();
}

package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with: entries and highlighted.
 */
public interface ContentBlockInfo extends GraphQlNodeMarker {
    ImmutableList getEntries();

    boolean hasHighlighted();
}

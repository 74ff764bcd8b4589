package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its text items.
 */
public interface TextListNode6Interface extends GraphQlNodeMarker {
    ImmutableList getTextItems();
}

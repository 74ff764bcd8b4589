package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with: text items and text.
 */
public interface TextListNode6Interface extends GraphQlNodeMarker {
    ImmutableList getTextItems();

    String getText();
}

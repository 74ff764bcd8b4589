package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: text, range, blocks, start, label, end, editable, uri.
 */
public interface RangeSourceType extends GraphQlNodeMarker {
    String getText();

    GraphQlEnum getRange();

    ImmutableList getBlocks();

    int getStart();

    String getLabel();

    int getEnd();

    boolean isEditable();

    String getUri();
}

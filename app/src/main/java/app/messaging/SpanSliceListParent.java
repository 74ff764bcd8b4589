package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, text.
 */
public interface SpanSliceListParent extends GraphQlNodeMarker {
    ImmutableList getItems();

    String getText();
}

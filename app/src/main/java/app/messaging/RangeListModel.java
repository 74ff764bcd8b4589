package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: range items, range text.
 */
public interface RangeListModel extends GraphQlNodeMarker {
    ImmutableList getRangeItems();

    String getRangeText();
}

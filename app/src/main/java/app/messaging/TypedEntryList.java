package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, type, label.
 */
public interface TypedEntryList extends GraphQlNodeMarker {
    ImmutableList getItems();

    String getType();

    String getLabel();
}

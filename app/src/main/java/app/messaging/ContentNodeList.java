package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, text.
 */
public interface ContentNodeList extends GraphQlNodeMarker {
    ImmutableList getItems();

    String getText();
}

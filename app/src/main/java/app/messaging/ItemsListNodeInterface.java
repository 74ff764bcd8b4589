package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with: item list and text.
 */
public interface ItemsListNodeInterface extends GraphQlNodeMarker {
    ImmutableList getItemList();

    String getText();
}

package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: labeled items.
 */
public interface LabeledListModel extends GraphQlNodeMarker {
    ImmutableList<? extends LabeledItemModel> getLabeledItems();
}

package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: text items.
 */
public interface TextListListModel extends GraphQlNodeMarker {
    ImmutableList<? extends TextListModel> getTextItems();
}

package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: media list.
 */
public interface ImageSetListModel extends GraphQlNodeMarker {
    ImmutableList<? extends ImageSetItemModel> getMediaList();
}

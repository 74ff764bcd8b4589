package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: subtitle, sizes, media, height, owner.
 */
public interface MediaItemFieldsModel extends GraphQlNodeMarker {
    String getSubtitle();

    ImmutableList getSizes();

    MediaModel getMedia();

    int getHeight();

    MediaOwnerModel getOwner();
}

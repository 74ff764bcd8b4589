package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: icon info, media assets, media kind.
 */
public interface MediaAssetHolderSource extends GraphQlNodeMarker {
    IconSource getIconInfo();

    ImmutableList getMediaAssets();

    String getMediaKind();
}

package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

/**
 * A GraphQL node with: asset node, asset pages.
 */
public interface AssetCollectionLike extends GraphQlNodeMarker {
    NamedAssetLike getAssetNode();

    PaginableList getAssetPages();
}

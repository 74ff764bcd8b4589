/*
 * A model view: AssetCollection implements it over a model tree, and
 * AssetCollectionHolder.getAssetCollection returns it under this type. It holds only the getters
 * that the implementer marks @Override.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface AssetCollectionLike {
    NamedAssetLike getAssetNode();

    PaginableList getAssetPages();
}

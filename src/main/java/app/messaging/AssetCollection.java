/*
 * Describes an asset collection that has an optional NamedAsset child and a paged list of assets.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class AssetCollection extends BaseModel2 implements AssetCollectionLike {
    @Override
    public NamedAssetLike getAssetNode() {
        ElementNode node = this.node.getNode(860661479);
        if (node != null) {
            return new NamedAsset(node);
        }
        return null;
    }

    @Override
    public PaginableList getAssetPages() {
        PaginableList graphList = this.node.getGraphList(-1331586396);
        if (graphList != null) {
            // Each page item is converted by the function that SwitchFunction3.create(31) returns.
            // A missing list field yields null, not an empty list, so callers must handle both
            // cases.
            return PaginableListMapper.mapItems(graphList, SwitchFunction3.create(31));
        }
        return null;
    }

    public AssetCollection(ElementNode elementNode) {
        super(elementNode);
    }
}

/*
 * Exposes one optional nested node as a Media3 and returns null when the field id is absent from
 * the tree.
 */
package app.messaging;

public final class Asset extends BaseModel2 implements AssetApi {
    public Asset(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ListInfo getMedia() {
        ElementNode propTree = this.tree.getTreeField(-303947094);
        if (propTree != null) {
            return new Media3(propTree);
        }
        return null;
    }
}

/*
 * One child, found by BaseModel2.getPrimaryTree, becomes a MediaRoot2 and another, read by
 * key, becomes a CountedRoot; either getter returns null when its child is missing.
 */
package app.messaging;

public final class RootOwner extends BaseModel2 implements MediaAssetSetModel {
    public RootOwner(ElementNode root) {
        super(root);
    }

    @Override
    public MediaRootModel getMediaRoot() {
        ElementNode child = BaseModel2.getPrimaryTree(this);
        return child != null ? new MediaRoot2(child) : null;
    }

    @Override
    public CountedRootModel getRootCounted() {
        ElementNode child = runtime.readChild(-578835181);
        return child != null ? new CountedRoot(child) : null;
    }
}

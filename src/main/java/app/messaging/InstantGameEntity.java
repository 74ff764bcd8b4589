/*
 * Top-level game entity view that hands out three nested wrappers: assets, details and media set.
 * Each is built fresh from this node on every call.
 */
package app.messaging;

public final class InstantGameEntity extends BaseModel implements InstantGameEntityModel {
    @Override // app.messaging.InstantGameEntityModel
    public InstantGameAssetsModel getGameAssets() {
        // Assets are found through the static ElementNode.readAssetsNode helper, which takes this
        // model, and not through an integer key like the other two getters.
        ElementNode child = ElementNode.readAssetsNode(this);
        if (child != null) {
            return new InstantGameAssets(child);
        }
        return null;
    }

    @Override // app.messaging.InstantGameEntityModel
    public InstantGameEntityDetailsModel getGameDetails() {
        ElementNode child = node.getNode(-2145569371);
        if (child != null) {
            return new InstantGameEntityDetails(child);
        }
        return null;
    }

    @Override // app.messaging.InstantGameEntityModel
    public InstantGameMediaSetModel getMediaSet() {
        ElementNode child = node.getNode(2108813409);
        if (child != null) {
            return new InstantGameMediaSet(child);
        }
        return null;
    }

    public InstantGameEntity(ElementNode streamNode) {
        super(streamNode);
    }
}

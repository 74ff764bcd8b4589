/*
 * Container for an instant game entity, its header info and an enabled flag. It is the outer entry
 * that leads to InstantGameEntity and from there to the media set.
 */
package app.messaging;

public final class InstantGameContainer extends BaseModel implements InstantGameContainerModel {
    @Override // app.messaging.InstantGameContainerModel
    public InstantGameEntityModel getGameEntity() {
        // The entity child is found by the shared ContinuationHelper.readChildNode helper, and null
        // means there is no entity.
        ElementNode child = ContinuationHelper.readChildNode(this);
        if (child != null) {
            return new InstantGameEntity(child);
        }
        return null;
    }

    @Override // app.messaging.InstantGameContainerModel
    public InstantGameHeaderInfoModel getHeaderInfo() {
        ElementNode child = node.getNode(1752691827);
        if (child != null) {
            return new InstantGameHeaderInfo(child);
        }
        return null;
    }

    @Override // app.messaging.InstantGameContainerModel
    public boolean getIsEnabled() {
        return node.getBoolean(20175072);
    }

    public InstantGameContainer(ElementNode streamNode) {
        super(streamNode);
    }
}

/*
 * Wraps a node with a boolean enabled flag and a child read through NodeAccess.getNonNullChild;
 * getItems always builds a new Document2, so it never returns null.
 */
package app.messaging;

public final class CountedNode3 extends BaseModel2 implements CountedNodeApi {
    @Override // app.messaging.CountedNodeApi
    public AccountInfo3 getItems() {
        ElementNode node = NodeUtils.requireNode(ModelRuntime, 1777061793);
        return new Document2(node);
    }

    @Override // app.messaging.CountedNodeApi
    public boolean isEnabled() {
        return ModelRuntime.getBooleanField(908917545);
    }

    public CountedNode3(ElementNode rawData) {
        super(rawData);
    }
}

/*
 * Wraps the child under one key as a ResourceNode, and returns null when the element holds no such
 * child.
 */
package app.messaging;

public final class ResourceWrapper extends BaseModel2 implements MediaSetBase {
    @Override // app.messaging.MediaSetBase
    public MediaBase getResource() {
        ElementNode node = element.getNode(1028554796);
        if (node != null) {
            return new ResourceNode(node);
        }
        return null;
    }

    public ResourceWrapper(ElementNode backingRecord) {
        super(backingRecord);
    }
}

/*
 * Wraps the node from ElementNode.findParentNode as ChildWrapper, or returns null when the lookup
 * yields nothing; it mirrors ActionsWrapper.
 */
package app.messaging;

public final class ChildrenWrapper extends BaseModel2 implements SourceGroupBase {
    @Override // app.messaging.SourceGroupBase
    public SourceSetBase getSourceSet() {
        ElementNode findParentNode = ElementNode.findParentNode(this);
        if (findParentNode != null) {
            return new ChildWrapper(findParentNode);
        }
        return null;
    }

    public ChildrenWrapper(ElementNode backingRecord) {
        super(backingRecord);
    }
}

/*
 * Wraps the node found by ElementNode.findChildNode as ChildHolder, and returns null when none is
 * found; it mirrors ActionWrapper6 for the children chain.
 */
package app.messaging;

public final class ChildWrapper extends BaseModel2 implements SourceSetBase {
    @Override // app.messaging.SourceSetBase
    public SourceWrapperBase getSourceWrapper() {
        ElementNode findChildNode = ElementNode.findChildNode(this);
        if (findChildNode != null) {
            return new ChildHolder(findChildNode);
        }
        return null;
    }

    public ChildWrapper(ElementNode backingRecord) {
        super(backingRecord);
    }
}

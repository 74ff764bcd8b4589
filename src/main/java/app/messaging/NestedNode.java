/*
 * Returns a new ShareableInfoImpl around the child from getNonNullChild, with no null check of its
 * own.
 */
package app.messaging;

public final class NestedNode extends BaseModel2 implements MediaNode25 {
    @Override
    public ParentNodeType getNestedNode() {
        return new ShareableInfoImpl(MessagingHelpers2.getNonNullChild(this.node, 804991076));
    }

    public NestedNode(ElementNode elementNode) {
        super(elementNode);
    }
}

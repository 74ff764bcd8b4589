/*
 * ContinuationHelper.getChildNode finds the child, which is wrapped as an EnumCollectionRefNode
 * that leads on to EnumCollectionNode. A missing child gives null.
 */
package app.messaging;

public final class EnumCollectionHolderNode extends BaseModel2 implements ThreadListHolder {
    public EnumCollectionHolderNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ThreadSummaryHolder4 getEnumCollectionRef() {
        ElementNode childNode = ContinuationHelper.getChildNode(this);
        if (childNode != null) {
            return new EnumCollectionRefNode(childNode);
        }
        return null;
    }
}

/*
 * Passes this model to ContinuationHelper.getChildNode to find the child and wraps it as a
 * CountedItemRefNode, returning null when no child is found.
 */
package app.messaging;

public final class ItemHolderNode2 extends BaseModel2 implements ItemHolderType {
    public ItemHolderNode2(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public CountedItemRefType getItemRef() {
        ElementNode childNode = ContinuationHelper.getChildNode(this);
        if (childNode != null) {
            return new CountedItemRefNode(childNode);
        }
        return null;
    }
}

/*
 * ContinuationHelper.getChildNode supplies the child, which is wrapped as a SubRefNode, then a
 * SubNode, then a FlagNode22. A missing child gives null.
 */
package app.messaging;

public final class SubHolderNode extends BaseModel2 implements SubHolderType {
    public SubHolderNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public SubRefType getSubHolder() {
        ElementNode childNode = ContinuationHelper.getChildNode(this);
        if (childNode != null) {
            return new SubRefNode(childNode);
        }
        return null;
    }
}

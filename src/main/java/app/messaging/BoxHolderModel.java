/*
 * getWrapper finds its child via ContinuationHelper.getChildNode rather than by a key, wrapping it
 * as RowHolderModel or returning null.
 */
package app.messaging;

public final class BoxHolderModel extends BaseModel2 implements WrapperNode {
    public BoxHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ListWrapperNode getWrapper() {
        ElementNode childNode = ContinuationHelper.getChildNode(this);
        if (childNode != null) {
            return new RowHolderModel(childNode);
        }
        return null;
    }
}

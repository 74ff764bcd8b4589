/*
 * Top of the pill chain: the child becomes a PillWrapper, which leads on to payload text and
 * icons, or null when missing.
 */
package app.messaging;

public final class PillHolderWrapper extends BaseModel2 implements InnerHolder3 {
    @Override
    public final NodeHolder5 getPill() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        return childNode != null ? new PillWrapper(childNode) : null;
    }

    public PillHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}

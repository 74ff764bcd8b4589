/*
 * StyleHolder4 view of an ElementNode whose getOwnerRef wraps one child node in OwnerRef4, or
 * returns null when that child is absent.
 */
package app.messaging;

public final class OwnerHolder4 extends NodeModel implements StyleHolder4 {
    @Override
    public VerifiableOwner getOwnerRef() {
        ElementNode childNode = this.node.getChildNode(3386882);
        if (childNode != null) {
            return new OwnerRef4(childNode);
        }
        return null;
    }

    public OwnerHolder4(ElementNode elementNode) {
        super(elementNode);
    }
}

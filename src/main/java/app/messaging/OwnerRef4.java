/*
 * VerifiableOwner view of an ElementNode: isVerified reads a boolean field by id, and getOwner
 * wraps a child node in NamedRef3.
 */
package app.messaging;

public final class OwnerRef4 extends NodeModel implements VerifiableOwner {
    @Override
    public boolean isVerified() {
        return this.node.getBool(-2760428);
    }

    @Override
    public NameHolderAlt getOwner() {
        ElementNode childNode = this.node.getChildNode(-907977868);
        // No child under that id yields null rather than an empty NamedRef3.
        if (childNode != null) {
            return new NamedRef3(childNode);
        }
        return null;
    }

    public OwnerRef4(ElementNode elementNode) {
        super(elementNode);
    }
}

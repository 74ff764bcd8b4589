/*
 * StyleContainer view of an ElementNode; getProfile wraps the child under the same id OwnerHolder4
 * reads, but as ProfileRef4, or returns null.
 */
package app.messaging;

public final class ProfileHolder13 extends NodeModel implements StyleContainer {
    @Override
    public ProfileLike getProfile() {
        ElementNode childNode = this.node.getChildNode(3386882);
        if (childNode != null) {
            return new ProfileRef4(childNode);
        }
        return null;
    }

    public ProfileHolder13(ElementNode elementNode) {
        super(elementNode);
    }
}

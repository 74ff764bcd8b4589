/*
 * ProfileLike view of an ElementNode: isActive reads a boolean by id, getProfileName wraps a child
 * node in NamedRefB.
 */
package app.messaging;

public final class ProfileRef4 extends NodeModel implements ProfileLike {
    @Override
    public NameHolderBeta getProfileName() {
        ElementNode childNode = this.node.getChildNode(1193469627);
        // Absent child gives null instead of a NamedRefB.
        if (childNode != null) {
            return new NamedRefB(childNode);
        }
        return null;
    }

    @Override
    public boolean isActive() {
        return this.node.getBool(-1667717276);
    }

    public ProfileRef4(ElementNode elementNode) {
        super(elementNode);
    }
}

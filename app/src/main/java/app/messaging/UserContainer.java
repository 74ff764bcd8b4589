/*
 * Exposes the optional child under one key as a UserIdentityContainer, returning null when the
 * node lacks it.
 */
package app.messaging;

public final class UserContainer extends BaseModel2 implements UserContainerLike {
    @Override
    public UserIdentityContainerLike getUserWrapper() {
        ElementNode node = this.node.getNode(-1166317211);
        if (node != null) {
            return new UserIdentityContainer(node);
        }
        return null;
    }

    public UserContainer(ElementNode elementNode) {
        super(elementNode);
    }
}

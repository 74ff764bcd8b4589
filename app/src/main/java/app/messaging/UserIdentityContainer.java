/*
 * Wraps the node that BaseModel2.getPrimaryTree finds as a UserIdentity. When no primary tree
 * exists, getUserNode returns null.
 */
package app.messaging;

public final class UserIdentityContainer extends BaseModel2 implements UserIdentityContainerLike {
    @Override
    public LabeledNode2 getUserNode() {
        ElementNode primaryTree = BaseModel2.getPrimaryTree(this);
        if (primaryTree != null) {
            return new UserIdentity(primaryTree);
        }
        return null;
    }

    public UserIdentityContainer(ElementNode elementNode) {
        super(elementNode);
    }
}

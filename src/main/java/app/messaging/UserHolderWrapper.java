/*
 * Looks up a child by the type name User and wraps it as a BundleNode, returning null when no such
 * child exists.
 */
package app.messaging;

public final class UserHolderWrapper extends BaseModel2 implements ScoreProvider {
    @Override
    public final UserProvider getScore() {
        ElementNode childNodeByName = model.getChildNodeByName("User", 1422976560);
        return childNodeByName != null ? new BundleNode(childNodeByName) : null;
    }

    public UserHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}

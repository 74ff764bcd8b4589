/*
 * Reads a user record from a tree node: a required AssetNode subtree, an enabled flag, and id and
 * name from the base class's shared fields.
 */
package app.messaging;

public final class UserNode4 extends GraphQLTreeNode implements UserInfo {
    public UserNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public Asset getAssetNode() {
        return (Asset) getRequiredTree(AssetNode.class, 486170159);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(1565553213);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}

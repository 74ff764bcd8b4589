/*
 * Read-only UserRefView over a GraphQlTree node; only getOwner builds a nested node, while the
 * verified flag, id and name come from inherited scalar accessors.
 */
package app.messaging;

public final class UserRef extends GraphQlTree implements UserRefView {
    public UserRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.UserRefView
    public ItemNodeView getOwner() {
        // Builds the child as ItemNode8 and returns it as ItemNodeView, so the owner is the same
        // item type that carries children, text and detail.
        return (ItemNodeView) getCachedNullableTree(297668752, ItemNode8.class, 1525892407);
    }

    @Override // X.UserRefView
    public boolean isVerified() {
        return getBooleanValue(-1026561853);
    }

    @Override // X.UserRefView
    public String getId() {
        return getIdValue();
    }

    @Override // X.UserRefView
    public String getName() {
        return getNameValue();
    }
}

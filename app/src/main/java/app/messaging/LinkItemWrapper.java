/*
 * Holds one nullable LinkItem, typed as ActionHolder, adding a single level above the linked
 * GamingStatus child.
 */
package app.messaging;

public final class LinkItemWrapper extends GraphQLTreeNode implements ActionHolderProvider {
    public LinkItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionHolder getActionHolder() {
        return (ActionHolder) getCachedNullableTree(613697555, LinkItem.class, -888116041);
    }
}

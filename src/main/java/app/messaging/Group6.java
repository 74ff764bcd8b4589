/*
 * Holds one account wrapper, built as AccountWrapper through getCachedNodeTree with a class and a
 * key.
 */
package app.messaging;

public final class Group6 extends GraphQLTreeNode implements GroupModel3 {
    public Group6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public AccountWrapperModel getGroup() {
        return (AccountWrapperModel) getCachedNodeTree(AccountWrapper.class, 1271004100);
    }
}

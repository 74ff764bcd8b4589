/*
 * getProfile returns a child built as InboxItemNode2, carrying the participants and the two flags.
 */
package app.messaging;

public final class InboxEdgeNode extends GraphQLTreeNode implements ProfileProvider2 {
    public InboxEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public InboxItemProvider getProfile() {
        return (InboxItemProvider) getCachedNullableTree(-1481737499, InboxItemNode2.class, 1500272413);
    }
}

/*
 * Holds a child built as InboxEdgeNode, the level between InboxNodeWrapper above and
 * InboxItemNode2 two calls below.
 */
package app.messaging;

public final class InboxEdgeWrapper extends GraphQLTreeNode implements ProfileHolder6 {
    public InboxEdgeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ProfileProvider2 getProfileProvider() {
        return (ProfileProvider2) getCachedNullableTree(-1622980926, InboxEdgeNode.class, 1268433337);
    }
}

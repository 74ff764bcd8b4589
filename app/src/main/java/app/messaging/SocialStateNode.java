/*
 * Social state for one item: an online flag with a presence check, optional ItemCountNode and
 * PendingCountNode children, and an id. Each count sits in its own child lookup, so reading one
 * takes two steps: fetch the child, then call its has method before its getter.
 */
package app.messaging;

public final class SocialStateNode extends GraphQLTreeNode implements FeedbackNode2 {
    public SocialStateNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isOnline() {
        return getBooleanValue(1919370462);
    }

    @Override
    public CountNode18 getItemCount() {
        return (CountNode18) getCachedNullableTree(-867503855, ItemCountNode.class, 1190177480);
    }

    @Override
    public TotalNode getPendingCountNode() {
        return (TotalNode) getCachedNullableTree(-2043453801, PendingCountNode.class, -885917557);
    }

    @Override
    public boolean hasOnline() {
        return hasFieldValue(1919370462);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}

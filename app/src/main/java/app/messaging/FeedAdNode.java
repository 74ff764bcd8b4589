/*
 * getNotifications returns the edge list with items typed as AttachmentWrapper4, read with
 * getEdgeTreeList and one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedAdNode extends GraphQLTreeNode implements NotificationListProvider {
    public FeedAdNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getNotifications() {
        return getEdgeTreeList(715116395, AttachmentWrapper4.class);
    }
}

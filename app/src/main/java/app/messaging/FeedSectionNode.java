/*
 * Gathers three separate feed connections, for items, banners and ads, each read with
 * getCachedNullableTree under its own key pair; each returned node in turn exposes one edge list
 * of its own wrapper type.
 */
package app.messaging;

public final class FeedSectionNode extends GraphQLTreeNode implements FeedSectionProvider {
    public FeedSectionNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionListProvider getFeedItemConnection() {
        return (ActionListProvider) getCachedNullableTree(1126940025, FeedItemNode2.class, -759745098);
    }

    @Override
    public EventListProvider getFeedBannerConnection() {
        return (EventListProvider) getCachedNullableTree(3377907, FeedBannerNode.class, -288417354);
    }

    @Override
    public NotificationListProvider getFeedAdConnection() {
        return (NotificationListProvider) getCachedNullableTree(-1273775369, FeedAdNode.class, -1033662861);
    }
}

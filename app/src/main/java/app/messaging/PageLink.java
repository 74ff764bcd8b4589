/*
 * Gives the target, source and enabled flag of a page link. Target and source are reinterpreted as
 * EphemeralCurationNode and LinkContainer3 nodes, then cast to PublishInfo and ActorNode13.
 */
package app.messaging;

public final class PageLink extends GraphQLTreeNode implements PageLinkType {
    public PageLink(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public PublishInfo getTarget() {
        return (PublishInfo) getCachedReinterpret(-143699030, EphemeralCurationNode.class, -1403051620);
    }

    @Override
    public ActorNode13 getSource() {
        return (ActorNode13) getCachedReinterpret(324080199, LinkContainer3.class, 1794710912);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(797854486);
    }
}

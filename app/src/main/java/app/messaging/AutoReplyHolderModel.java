/*
 * Holds an auto-reply node resolved by getCachedNullableAbstractReinterpret, which receives a
 * type-name string alongside AutoReplyModel.class.
 */
package app.messaging;

public final class AutoReplyHolderModel extends GraphQLTreeNode implements NodeWrapperB {
    public AutoReplyHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public NodeWrapperC getAutoReply() {
        return (NodeWrapperC) getCachedNullableAbstractReinterpret(84112568, "MarketplaceListingAutoReplyEnabled", AutoReplyModel.class, 310843820);
    }
}

/*
 * Holds one nullable auto-reply text string, read from the node by its key.
 */
package app.messaging;

public final class AutoReplyModel extends GraphQLTreeNode implements NodeWrapperC {
    public AutoReplyModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getAutoReplyText() {
        return getCachedNullableString(-1567951468);
    }
}

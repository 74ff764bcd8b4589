/*
 * Outer link of the auto-reply chain: the wrapper reaches AutoReplyHolderModel through
 * getCachedTreeChild, and the holder in turn reaches AutoReplyModel.
 */
package app.messaging;

public final class AutoReplyWrapperModel extends GraphQLTreeNode implements NodeWrapperA {
    public AutoReplyWrapperModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public NodeWrapperB getAutoReplyHolder() {
        return (NodeWrapperB) getCachedTreeChild(AutoReplyHolderModel.class, 173768432);
    }
}

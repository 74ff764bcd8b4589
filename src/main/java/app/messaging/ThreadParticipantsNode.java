/*
 * Middle link of the participants chain: an optional participants-item child becomes a
 * ThreadParticipantsWrapper, and a missing child gives null.
 */
package app.messaging;

public final class ThreadParticipantsNode extends BaseModel2 implements StatusSetView {

    @Override
    public StatusHolderRootView getParticipantsItem() {
        ElementNode child = node.getNullableNode(148086618);
        if (child == null) {
            return null;
        }
        return new ThreadParticipantsWrapper(child);
    }

    public ThreadParticipantsNode(ElementNode parent) {
        super(parent);
    }
}

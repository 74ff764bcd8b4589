/*
 * Wraps an optional participants child as ThreadParticipants2, returning null when absent; it sits
 * directly above the participants model in the chain.
 */
package app.messaging;

public final class ThreadParticipantsWrapper extends BaseModel2 implements StatusHolderRootView {

    @Override
    public StatusListView getParticipants() {
        ElementNode child = node.getNullableNode(1763221403);
        if (child == null) {
            return null;
        }
        return new ThreadParticipants2(child);
    }

    public ThreadParticipantsWrapper(ElementNode parent) {
        super(parent);
    }
}

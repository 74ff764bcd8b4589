/*
 * Wraps an optional child as ThreadParticipantsNode, or null when absent; unlike the other chain
 * roots' next level, this one is reached through getNullableNode.
 */
package app.messaging;

public final class ThreadParticipantsHolder extends BaseModel2 implements StatusWrapperView {

    @Override
    public StatusSetView getParticipantsNode() {
        ElementNode child = node.getNullableNode(1283302526);
        if (child == null) {
            return null;
        }
        return new ThreadParticipantsNode(child);
    }

    public ThreadParticipantsHolder(ElementNode parent) {
        super(parent);
    }
}

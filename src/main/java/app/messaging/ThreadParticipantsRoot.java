/*
 * Root of the participants chain: getNonNullChild supplies the child, which is always wrapped in a
 * new ThreadParticipantsHolder without a null check.
 */
package app.messaging;

public final class ThreadParticipantsRoot extends BaseModel2 implements StatusRootRefView {

    @Override
    public StatusWrapperView getParticipantsHolder() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 564626648);
        return new ThreadParticipantsHolder(child);
    }

    public ThreadParticipantsRoot(ElementNode parent) {
        super(parent);
    }
}

/*
 * Wraps the child under a fixed key as CallParticipantState to give the media details view, with
 * no null check first.
 */
package app.messaging;

public final class WorkroomsUserRef extends BaseModel2 implements MediaHolderType {
    @Override
    public MediaDetailsType getMediaDetails() {
        return new CallParticipantState(MessagingHelpers2.getNonNullChild(this.tree, 1120381712));
    }

    public WorkroomsUserRef(ElementNode elementNode) {
        super(elementNode);
    }
}

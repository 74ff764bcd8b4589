/*
 * Wraps the child under the thread info key as CallThreadInfo, with no null check before wrapping.
 */
package app.messaging;

public final class CallTargetSingle extends BaseModel2 implements SingleParticipantSource {
    @Override
    public Participant2 getThreadInfo() {
        return new CallThreadInfo(MessagingHelpers2.getNonNullChild(this.tree, 1326730245));
    }

    public CallTargetSingle(ElementNode elementNode) {
        super(elementNode);
    }
}

/*
 * PollVoteBuilder subclass whose sole member forwards the writer to super.
 */
package app.messaging;

public final class MessageFragmentF extends PollVoteBuilder {
    public MessageFragmentF(GraphQlFieldWriter w) {
        super(w);
    }
}

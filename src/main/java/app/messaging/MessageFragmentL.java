/*
 * PollVoteBuilder subclass whose constructor alone forwards the given writer.
 */
package app.messaging;

public final class MessageFragmentL extends PollVoteBuilder {
    public MessageFragmentL(GraphQlFieldWriter w) {
        super(w);
    }
}

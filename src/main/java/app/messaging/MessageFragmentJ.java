/*
 * Final PollVoteBuilder subclass that forwards its writer and defines nothing else.
 */
package app.messaging;

public final class MessageFragmentJ extends PollVoteBuilder {
    public MessageFragmentJ(GraphQlFieldWriter w) {
        super(w);
    }
}

/*
 * Thin PollVoteBuilder with nothing beyond forwarding the writer during construction.
 */
package app.messaging;

public final class MessageFragmentG extends PollVoteBuilder {
    public MessageFragmentG(GraphQlFieldWriter w) {
        super(w);
    }
}

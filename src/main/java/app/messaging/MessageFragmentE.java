/*
 * Carries only a constructor that passes its GraphQlFieldWriter to PollVoteBuilder.
 */
package app.messaging;

public final class MessageFragmentE extends PollVoteBuilder {
    public MessageFragmentE(GraphQlFieldWriter w) {
        super(w);
    }
}

/*
 * Defines nothing but a constructor handing its writer to PollVoteBuilder.
 */
package app.messaging;

public final class MessageFragmentM extends PollVoteBuilder {
    public MessageFragmentM(GraphQlFieldWriter w) {
        super(w);
    }
}

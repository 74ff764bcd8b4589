/*
 * All behavior is inherited; construction simply forwards the GraphQlFieldWriter upward.
 */
package app.messaging;

public final class MessageFragmentN extends PollVoteBuilder {
    public MessageFragmentN(GraphQlFieldWriter w) {
        super(w);
    }
}

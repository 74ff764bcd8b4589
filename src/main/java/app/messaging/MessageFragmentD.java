/*
 * No fields or methods beyond a constructor forwarding the writer upward.
 */
package app.messaging;

public final class MessageFragmentD extends PollVoteBuilder {
    public MessageFragmentD(GraphQlFieldWriter w) {
        super(w);
    }
}

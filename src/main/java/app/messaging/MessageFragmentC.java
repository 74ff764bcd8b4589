/*
 * Empty PollVoteBuilder subclass; construction just hands the writer to the superclass.
 */
package app.messaging;

public final class MessageFragmentC extends PollVoteBuilder {
    public MessageFragmentC(GraphQlFieldWriter w) {
        super(w);
    }
}

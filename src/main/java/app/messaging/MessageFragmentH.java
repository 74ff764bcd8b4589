/*
 * Inherits all behavior from PollVoteBuilder; the constructor only passes the writer on.
 */
package app.messaging;

public final class MessageFragmentH extends PollVoteBuilder {
    public MessageFragmentH(GraphQlFieldWriter w) {
        super(w);
    }
}

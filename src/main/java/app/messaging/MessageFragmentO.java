/*
 * An empty PollVoteBuilder subclass around the writer given at construction.
 */
package app.messaging;

public final class MessageFragmentO extends PollVoteBuilder {
    public MessageFragmentO(GraphQlFieldWriter w) {
        super(w);
    }
}

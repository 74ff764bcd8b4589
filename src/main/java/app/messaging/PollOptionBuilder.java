/*
 * No logic of its own; it wraps the given writer via PollVoteBuilder.
 */
package app.messaging;

public final class PollOptionBuilder extends PollVoteBuilder {
    public PollOptionBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}

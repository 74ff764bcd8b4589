/*
 * Adds nothing to PollVoteBuilder; its constructor passes the writer to super.
 */
package app.messaging;

public final class AnimatedImageBuilder extends PollVoteBuilder {
    public AnimatedImageBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}

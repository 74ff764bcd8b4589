/*
 * Adds no members to PollVoteBuilder beyond a writer-forwarding constructor.
 */
package app.messaging;

public final class QuestionOptionBuilder extends PollVoteBuilder {
    public QuestionOptionBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}

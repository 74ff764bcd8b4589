/*
 * The base of the builders of GraphQL input and model trees: each wraps the field writer that its
 * setters write through, and that other builders take out of it to attach it as a nested value.
 */
package app.messaging;

public class PollVoteBuilder {
    public final GraphQlFieldWriter writer;

    public PollVoteBuilder(GraphQlFieldWriter writer) {
        this.writer = writer;
    }
}

/*
 * The base of the builders of GraphQL input and model trees: each wraps the field writer that its
 * setters write through, and that other builders take out of it to attach it as a nested value.
 */
package app.messaging;

public class PollVoteBuilder {
    public final GraphQlFieldWriter writer;
    // The same writer under the names that the builders' callers give it.
    public final GraphQlFieldWriter fields;
    public final GraphQlFieldWriter fieldBuilder;
    public final GraphQlFieldWriter builder;

    public PollVoteBuilder(GraphQlFieldWriter writer) {
        this.writer = writer;
        this.fields = writer;
        this.fieldBuilder = writer;
        this.builder = writer;
    }
}

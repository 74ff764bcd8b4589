/*
 * A PollVoteBuilder subtype with no extra fields or methods, built from a writer.
 */
package app.messaging;

public final class ClearTopicsInput extends PollVoteBuilder {
    public ClearTopicsInput(GraphQlFieldWriter gQLInputTypeWrapper) {
        super(gQLInputTypeWrapper);
    }
}

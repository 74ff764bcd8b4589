/*
 * Adds no behaviour of its own; it passes the field writer to PollVoteBuilder.
 */
package app.messaging;

public final class RemoveTopicsInput extends PollVoteBuilder {
    public RemoveTopicsInput(GraphQlFieldWriter gQLInputTypeWrapper) {
        super(gQLInputTypeWrapper);
    }
}

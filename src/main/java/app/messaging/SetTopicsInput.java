/*
 * Input type that adds nothing to PollVoteBuilder and only forwards the field writer.
 */
package app.messaging;

public final class SetTopicsInput extends PollVoteBuilder {
    public SetTopicsInput(GraphQlFieldWriter gQLInputTypeWrapper) {
        super(gQLInputTypeWrapper);
    }
}

/*
 * Input type whose only code hands the field writer to PollVoteBuilder.
 */
package app.messaging;

public final class ApproveMembersInput extends PollVoteBuilder {
    public ApproveMembersInput(GraphQlFieldWriter gQLInputTypeWrapper) {
        super(gQLInputTypeWrapper);
    }
}

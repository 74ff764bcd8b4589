/*
 * Extends PollVoteBuilder without additions, forwarding the given field writer.
 */
package app.messaging;

public final class DeclineMembersInput extends PollVoteBuilder {
    public DeclineMembersInput(GraphQlFieldWriter gQLInputTypeWrapper) {
        super(gQLInputTypeWrapper);
    }
}

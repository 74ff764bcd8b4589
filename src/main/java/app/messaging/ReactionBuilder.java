/*
 * Builder over a field writer adding nothing beyond PollVoteBuilder; it implements TakedownSpec.
 */
package app.messaging;

public final class ReactionBuilder extends PollVoteBuilder implements TakedownSpec
{
	public ReactionBuilder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

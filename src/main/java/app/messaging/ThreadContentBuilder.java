/*
 * Builder over a field writer adding nothing beyond PollVoteBuilder; it implements
 * CommunityThreadSpec.
 */
package app.messaging;

public final class ThreadContentBuilder extends PollVoteBuilder implements CommunityThreadSpec
{
	public ThreadContentBuilder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

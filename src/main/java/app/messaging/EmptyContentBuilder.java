/*
 * Builder over a field writer that adds no setters beyond PollVoteBuilder.
 */
package app.messaging;

public final class EmptyContentBuilder extends PollVoteBuilder implements OptionModel3
{
	public EmptyContentBuilder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

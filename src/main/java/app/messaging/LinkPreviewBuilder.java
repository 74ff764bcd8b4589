/*
 * Builder over a field writer with no setters of its own beyond PollVoteBuilder.
 */
package app.messaging;

public final class LinkPreviewBuilder extends PollVoteBuilder implements GroupE2eeSpec
{
	public LinkPreviewBuilder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

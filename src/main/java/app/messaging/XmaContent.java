/*
 * XMA content builder: create starts a GraphQLTreeUpdater given the FBMessageXMAContent type
 * string, and setXmaTextBody writes xma_text_body with no null check.
 */
package app.messaging;

public final class XmaContent extends PollVoteBuilder implements XmaContentSpec
{

	public final void setXmaTextBody(String textBody)
	{
		this.writer.setValueWithNames(textBody, "xma_text_body", "xma_text_body");
	}

	public static XmaContent create()
	{
		GraphQLTreeUpdater updater = new GraphQLTreeUpdater("FBMessageXMAContent");
		return new XmaContent(updater);
	}

	public XmaContent(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

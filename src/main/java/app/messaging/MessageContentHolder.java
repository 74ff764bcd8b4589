/*
 * Fills a message-content tree either by merging another builder's writer or by copying a runtime
 * value into the __is_MessageContent flag.
 */
package app.messaging;

public final class MessageContentHolder extends PollVoteBuilder implements ContentSource
{

	public final void setMessageContent(ContentProvider content)
	{
		GraphQlFieldWriter writer = this.writer;
		PollVoteBuilder builder = (PollVoteBuilder)content;
		// A null content merges null and sets no flag; any non-null content has to be a
		// PollVoteBuilder or the cast throws.
		writer.mergeFrom(builder != null ? builder.writer : null);
		// Flags the tree as MessageContent only when a source was given
		if (content != null)
		{
			writer.setValue("__is_MessageContent", CollectionFactory.trueValue());
		}
	}

	public final void setIsMessageContent(ReplyPayload payload)
	{
		GraphQlFieldWriter writer = this.writer;
		writer.setValue("__is_MessageContent", GraphQlFieldWriter.resolveValue(writer, payload.runtime.getValue()));
	}

	public MessageContentHolder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

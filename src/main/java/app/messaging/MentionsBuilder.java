/*
 * Builds a mentions payload through one shared field writer: a mentions list, a strong id and a
 * nested content tree. addMentionsWithMessage adds the mentions and then copies three fields from
 * an AttachmentProto.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

public final class MentionsBuilder extends PollVoteBuilder implements MentionsSpec
{

	/**
	 * Writes mentions, then message_id, sender_fbid and timestamp_ms; a null from any getter fails
	 * its check after the earlier fields are already written. sender_fbid comes from getSubject.
	 */
	public static MentionsBuilder addMentionsWithMessage(MentionsBuilder builder, AttachmentProto message, Iterable mentions)
	{
		MentionsBuilder result = builder.addMentions(mentions);
		String messageId = message.getMessageId();
		Preconditions2.checkNotNull(messageId);
		GraphQlFieldWriter writer = result.writer;
		writer.setValueWithNames(messageId, "message_id", "message_id");
		String senderFbid = message.getSubject();
		Preconditions2.checkNotNull(senderFbid);
		writer.setValueWithNames(senderFbid, "sender_fbid", "sender_fbid");
		String timestampMs = message.getTimestampText();
		Preconditions2.checkNotNull(timestampMs);
		writer.setValueWithNames(timestampMs, "timestamp_ms", "timestamp_ms");
		return result;
	}

	public final MentionsBuilder addMentions(Iterable mentions)
	{
		Preconditions2.checkNotNull(mentions);
		GraphQlFieldWriter writer = this.writer;
		ArrayList list = CollectionUtils2.copyToList(mentions);
		Iterator iterator = mentions.iterator();
		while (iterator.hasNext())
		{
			BooleanStringHelper.addNext(list, iterator);
		}

		writer.setTreeListWithNames(list, "mentions", "mentions");
		return this;
	}

	/**
	 * Sets the strong id both on the writer itself and as the strong_id__ field.
	 */
	public final MentionsBuilder setStrongId(String strongId)
	{
		Preconditions2.checkNotNull(strongId);
		GraphQlFieldWriter writer = this.writer;
		writer.setStrongId(strongId);
		writer.setValueWithNames(strongId, "strong_id__", "strong_id__");
		return this;
	}

	public final void setContent(ContentSource content)
	{
		// The content has to be a PollVoteBuilder or the cast throws; its writer is nested under
		// content.
		this.writer.setTreeWithNames(((PollVoteBuilder)content).writer, "content", "content");
	}

	public MentionsBuilder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

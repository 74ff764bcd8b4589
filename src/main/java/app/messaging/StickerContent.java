/*
 * Sticker content builder: create starts a GraphQLTreeUpdater given the FBMessageStickerContent
 * type string, and setStickerFbid writes sticker_fbid.
 */
package app.messaging;

public final class StickerContent extends PollVoteBuilder implements StickerContentSpec
{

	public final void setStickerFbid(String stickerFbid)
	{
		// Writes the value with no null check, unlike the list setters.
		this.writer.setValueWithNames(stickerFbid, "sticker_fbid", "sticker_fbid");
	}

	public static StickerContent create()
	{
		GraphQLTreeUpdater updater = new GraphQLTreeUpdater("FBMessageStickerContent");
		return new StickerContent(updater);
	}

	public StickerContent(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

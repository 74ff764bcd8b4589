/*
 * Image content builder: create starts a GraphQLTreeUpdater given the FBMessageImagesContent type
 * string, and the static addImages writes an images list into a builder's writer.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImagesContent extends PollVoteBuilder implements ImagesContentSpec
{
	/**
	 * Static and void, unlike the chained add methods; the iterable is walked twice, by copyToList
	 * and by the loop, so it has to be re-iterable.
	 */
	public static void addImages(ImagesContent content, Iterable images)
	{
		Preconditions2.checkNotNull(images);
		GraphQlFieldWriter writer = content.writer;
		ArrayList list = CollectionUtils2.copyToList(images);

		for(Iterator iterator = images.iterator(); iterator.hasNext();)
		{
			BooleanStringHelper.addNext(list, iterator);
		}

		writer.setTreeListWithNames(list, "images", "images");
	}

	public static ImagesContent create()
	{
		GraphQLTreeUpdater updater = new GraphQLTreeUpdater("FBMessageImagesContent");
		return new ImagesContent(updater);
	}

	public ImagesContent(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

/*
 * Writes a list of trees under ordered_images_videos through the inherited field writer.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

public final class OrderedImagesVideosBuilder extends PollVoteBuilder implements OrderedImagesVideosSpec
{

	/**
	 * The iterable is walked twice, by copyToList and by the loop, so it has to be re-iterable; a
	 * null argument fails the check. Returns this for chaining.
	 */
	public final OrderedImagesVideosBuilder addOrderedImagesVideos(Iterable media)
	{
		Preconditions2.checkNotNull(media);
		GraphQlFieldWriter writer = this.writer;
		ArrayList list = CollectionUtils2.copyToList(media);
		Iterator iterator = media.iterator();
		while (iterator.hasNext())
		{
			BooleanStringHelper.addNext(list, iterator);
		}

		writer.setTreeListWithNames(list, "ordered_images_videos", "ordered_images_videos");
		return this;
	}

	public OrderedImagesVideosBuilder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

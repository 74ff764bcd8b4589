/*
 * Video content builder: create starts a GraphQLTreeUpdater given the FBMessageVideosContent type
 * string, and addVideos writes a videos list into it.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideosContent extends PollVoteBuilder implements VideosContentSpec
{

	/**
	 * Walks the iterable twice, by copyToList and by the loop, so it has to be re-iterable;
	 * returns this for chaining.
	 */
	public final VideosContent addVideos(Iterable videos)
	{
		Preconditions2.checkNotNull(videos);
		GraphQlFieldWriter writer = this.writer;
		ArrayList list = CollectionUtils2.copyToList(videos);
		Iterator iterator = videos.iterator();
		while (iterator.hasNext())
		{
			BooleanStringHelper.addNext(list, iterator);
		}

		writer.setTreeListWithNames(list, "videos", "videos");
		return this;
	}

	public static VideosContent create()
	{
		GraphQLTreeUpdater updater = new GraphQLTreeUpdater("FBMessageVideosContent");
		return new VideosContent(updater);
	}

	public VideosContent(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

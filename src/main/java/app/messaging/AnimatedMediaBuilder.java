/*
 * Writes a list of animated media trees under the name animated_media through the inherited field
 * writer.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatedMediaBuilder extends PollVoteBuilder implements AnimatedMediaSpec
{

	/**
	 * The iterable is walked twice, once by copyToList and once by the loop, so it has to yield
	 * its items on each iteration; a null argument fails the check first. Returns this for
	 * chaining.
	 */
	public final AnimatedMediaBuilder addAnimatedMedia(Iterable animatedMedia)
	{
		Preconditions2.checkNotNull(animatedMedia);
		GraphQlFieldWriter writer = this.writer;
		ArrayList list = CollectionUtils2.copyToList(animatedMedia);
		Iterator iterator = animatedMedia.iterator();
		while (iterator.hasNext())
		{
			BooleanStringHelper.addNext(list, iterator);
		}

		writer.setTreeListWithNames(list, "animated_media", "animated_media");
		return this;
	}

	public AnimatedMediaBuilder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

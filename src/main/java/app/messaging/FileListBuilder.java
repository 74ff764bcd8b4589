/*
 * Writes a list of file trees under the name files through the inherited field writer.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

public final class FileListBuilder extends PollVoteBuilder implements FileListSpec
{

	/**
	 * Walks the iterable twice, by copyToList and by the loop, so it has to be re-iterable; a null
	 * argument fails the check, and it returns this for chaining.
	 */
	public final FileListBuilder addFiles(Iterable files)
	{
		Preconditions2.checkNotNull(files);
		GraphQlFieldWriter writer = this.writer;
		ArrayList list = CollectionUtils2.copyToList(files);
		Iterator iterator = files.iterator();
		while (iterator.hasNext())
		{
			BooleanStringHelper.addNext(list, iterator);
		}

		writer.setTreeListWithNames(list, "files", "files");
		return this;
	}

	public FileListBuilder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}

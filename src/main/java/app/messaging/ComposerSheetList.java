/*
 * Reads the same block-collection key as ComposerBlockList but wraps each node as a
 * ComposerSheetItem, returning an immutable list together with a layout enum.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ComposerSheetList extends BaseModel2 implements ItemList2
{
	@Override
	public ImmutableList getBlocks()
	{
		AbstractCollection<ElementNode> blockCollection = modelRuntime.getTreeCollection(241352577);
		// The destination is filled in source order from the collection returned for the blocks
		// key.
		AbstractCollection<ComposerSheetItem> blockList = ListCopier2.createCopy(blockCollection);
		Iterator<ElementNode> iterator = blockCollection.iterator();
		while (iterator.hasNext()) {
			ElementNode block = MessagingHelpers2.nextElement(iterator);
			blockList.add(new ComposerSheetItem(block));
		}
		// Each call creates fresh wrappers and a new immutable copy, so results are not shared
		// between calls.
		return ImmutableList.copyOf(blockList);
	}

	@Override
	public EntryKind getLayout()
	{
		// The unset constant is the layout fallback.
		return (EntryKind) modelRuntime.getEnum(-962590849, EntryKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public ComposerSheetList(ElementNode tree)
	{
		super(tree);
	}
}

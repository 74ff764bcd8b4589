/*
 * Builds an immutable list of ComposerBlockItem views from the tree collection under one key, and
 * reads a layout enum.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ComposerBlockList extends BaseModel2 implements EntryList
{
	@Override
	public ImmutableList getBlocks()
	{
		AbstractCollection<ElementNode> blockCollection = modelRuntime.getTreeCollection(241352577);
		// The destination comes from ListCopier2, given the source collection, and then receives
		// one new wrapper per node in iteration order.
		AbstractCollection<ComposerBlockItem> blockList = ListCopier2.createCopy(blockCollection);
		Iterator<ElementNode> iterator = blockCollection.iterator();
		while (iterator.hasNext()) {
			ElementNode block = MessagingHelpers2.nextElement(iterator);
			blockList.add(new ComposerBlockItem(block));
		}
		// The list returned to callers is an immutable copy, and each call rebuilds all the
		// wrappers.
		return ImmutableList.copyOf(blockList);
	}

	@Override
	public EntryKind getLayout()
	{
		// Layout falls back to the unset constant.
		return (EntryKind) modelRuntime.getEnum(-962590849, EntryKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public ComposerBlockList(ElementNode tree)
	{
		super(tree);
	}
}

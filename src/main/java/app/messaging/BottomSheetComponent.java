/*
 * Models a bottom sheet as an optional footer block list, an optional header of images, and a list
 * of button items built from a tree collection.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BottomSheetComponent extends BaseModel2 implements GroupHolder
{
	@Override
	public EntryList getFooter()
	{
		// The footer child is read by key and wrapped as ComposerBlockList, and an absent child
		// yields null.
		ElementNode footerTree = modelRuntime.getTree(1403966503);
		return footerTree != null ? new ComposerBlockList(footerTree) : null;
	}

	@Override
	public SpanProvider4 getHeader()
	{
		// The header comes from the media-tree helper, the same one AboveComposerBanner uses.
		ElementNode headerTree = MessengerUtils.getMediaTree(this);
		return headerTree != null ? new ComposerImagesWrapper(headerTree) : null;
	}

	@Override
	public ImmutableList getItems()
	{
		AbstractCollection<ElementNode> itemsCollection = modelRuntime.getTreeCollection(1231590090);
		AbstractCollection<ComposerButtonItem> itemsList = ListCopier2.createCopy(itemsCollection);
		Iterator<ElementNode> iterator = itemsCollection.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			// One ComposerButtonItem is created per node, keeping the source order.
			itemsList.add(new ComposerButtonItem(item));
		}
		// Returns an immutable snapshot, so an empty collection gives an empty list.
		return ImmutableList.copyOf(itemsList);
	}

	public BottomSheetComponent(ElementNode tree)
	{
		super(tree);
	}
}

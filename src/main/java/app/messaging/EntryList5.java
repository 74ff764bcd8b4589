/*
 * Wraps each node of the tree collection under one key as an OwnerModel2 and returns them as an
 * immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryList5 extends BaseModel2 implements MediaItems2
{
	@Override
	public ImmutableList getEntries()
	{
		AbstractCollection<ElementNode> itemsCollection = modelRuntime.getTreeCollection(-1646423471);
		AbstractCollection<OwnerModel2> itemsList = ListCopier2.createCopy(itemsCollection);
		Iterator<ElementNode> iterator = itemsCollection.iterator();
		while (iterator.hasNext()) {
			ElementNode entry = MessagingHelpers2.nextElement(iterator);
			// Entries keep the source order.
			itemsList.add(new OwnerModel2(entry));
		}
		// Each call rebuilds the wrappers and copies them into a new immutable list.
		return ImmutableList.copyOf(itemsList);
	}

	public EntryList5(ElementNode tree)
	{
		super(tree);
	}
}

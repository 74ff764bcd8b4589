/*
 * Builds an immutable list of CountedItem2 views from one tree collection and exposes a required
 * flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryCollection extends BaseModel2 implements EntryCollectionHolder
{
	@Override
	public ImmutableList getCountedItems()
	{
		AbstractCollection<ElementNode> itemsCollection = modelRuntime.getTreeCollection(642245790);
		AbstractCollection<CountedItem2> itemsList = ListCopier2.createCopy(itemsCollection);
		Iterator<ElementNode> iterator = itemsCollection.iterator();
		while (iterator.hasNext()) {
			ElementNode entry = MessagingHelpers2.nextElement(iterator);
			// Each node becomes a new CountedItem2, in source order.
			itemsList.add(new CountedItem2(entry));
		}
		// Returns an immutable copy that is rebuilt on every call.
		return ImmutableList.copyOf(itemsList);
	}

	@Override
	public boolean isRequired()
	{
		return modelRuntime.getBoolean(-1867169789);
	}

	public EntryCollection(ElementNode tree)
	{
		super(tree);
	}
}

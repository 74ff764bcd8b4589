/*
 * Converts the tree collection under one key into an immutable list of ItemRank views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList15 extends BaseModel2 implements OptionList3
{
	@Override
	public ImmutableList getItemList()
	{
		AbstractCollection<ElementNode> itemsCollection = modelRuntime.getTreeCollection(660173473);
		AbstractCollection<ItemRank> itemsList = ListCopier2.createCopy(itemsCollection);
		// Iterating over the source fixes the output order, and each node becomes a new ItemRank.
		Iterator<ElementNode> iterator = itemsCollection.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			itemsList.add(new ItemRank(item));
		}
		// Returns an immutable copy, so an empty source gives an empty list.
		return ImmutableList.copyOf(itemsList);
	}

	public ItemList15(ElementNode tree)
	{
		super(tree);
	}
}

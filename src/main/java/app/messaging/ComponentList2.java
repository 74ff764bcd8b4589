/*
 * Turns the tree collection under one key into an immutable list of ComponentItem views, and
 * supplies a type name from MessengerUtils.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ComponentList2 extends BaseModel2 implements SectionList
{
	@Override
	public ImmutableList getComponentItems()
	{
		AbstractCollection<ElementNode> itemsCollection = modelRuntime.getTreeCollection(102977465);
		// The destination collection comes from ListCopier2, which is given the source collection,
		// and is then filled in source order.
		AbstractCollection<ComponentItem> itemsList = ListCopier2.createCopy(itemsCollection);
		Iterator<ElementNode> iterator = itemsCollection.iterator();
		while (iterator.hasNext()) {
			// Every node gets a new ComponentItem, so an empty source yields an empty list.
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			itemsList.add(new ComponentItem(item));
		}
		// ImmutableList.copyOf snapshots the items, so callers never see or change itemsList
		// itself.
		return ImmutableList.copyOf(itemsList);
	}

	@Override
	public String getTypeName()
	{
		return MessengerUtils.getDisplayName(this);
	}

	public ComponentList2(ElementNode tree)
	{
		super(tree);
	}
}

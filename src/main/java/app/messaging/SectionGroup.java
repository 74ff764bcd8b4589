/*
 * Holds a list of SubItemGroup sections built from one tree collection, and a footer string read
 * from another key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SectionGroup extends BaseModel2 implements SectionHolder4
{
	@Override
	public ImmutableList getSections()
	{
		AbstractCollection<ElementNode> itemsCollection = modelRuntime.getTreeCollection(896699284);
		AbstractCollection<SubItemGroup> itemsList = ListCopier2.createCopy(itemsCollection);
		Iterator<ElementNode> iterator = itemsCollection.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			// Each node becomes a SubItemGroup, whose own sub-items are built only when its
			// getSubItems is called.
			itemsList.add(new SubItemGroup(item));
		}
		// Returns an immutable copy, so an empty collection gives an empty list.
		return ImmutableList.copyOf(itemsList);
	}

	@Override
	public String getFooterText()
	{
		return modelRuntime.getString(954532760);
	}

	public SectionGroup(ElementNode tree)
	{
		super(tree);
	}
}

/*
 * A titled group: a title string plus an immutable list of ContactInfoWrapperNode views built from
 * the tree collection under one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SubItemGroup extends BaseModel2 implements SectionBody2
{
	@Override
	public String getTitleText()
	{
		return modelRuntime.getString(1481071862);
	}
	@Override
	public ImmutableList getSubItems()
	{
		AbstractCollection<ElementNode> itemsCollection = modelRuntime.getTreeCollection(-708425068);
		AbstractCollection<ContactInfoWrapperNode> itemsList = ListCopier2.createCopy(itemsCollection);
		// One wrapper per source node is appended, in iteration order, to the collection obtained
		// from ListCopier2.
		Iterator<ElementNode> iterator = itemsCollection.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			itemsList.add(new ContactInfoWrapperNode(item));
		}
		// Returns a snapshot copy, so callers cannot change the list.
		return ImmutableList.copyOf(itemsList);
	}

	public SubItemGroup(ElementNode tree)
	{
		super(tree);
	}
}

/*
 * Builds an immutable list of UserItem views from the tree collection under one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class UserList2 extends BaseModel2 implements ProfileList2
{
	@Override
	public ImmutableList getProfiles()
	{
		AbstractCollection<ElementNode> itemsCollection = modelRuntime.getTreeCollection(-1002263574);
		AbstractCollection<UserItem> itemsList = ListCopier2.createCopy(itemsCollection);
		Iterator<ElementNode> iterator = itemsCollection.iterator();
		while (iterator.hasNext()) {
			ElementNode user = MessagingHelpers2.nextElement(iterator);
			// One UserItem is created per node, in iteration order.
			itemsList.add(new UserItem(user));
		}
		// Returns an immutable snapshot that is rebuilt on every call, so an empty source gives an
		// empty list.
		return ImmutableList.copyOf(itemsList);
	}

	public UserList2(ElementNode tree)
	{
		super(tree);
	}
}

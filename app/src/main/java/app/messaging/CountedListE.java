package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Counted item list that pairs the IdNameNodeD items with an int count.
 */
public final class CountedListE extends ReactionEntry implements CountedListHolder {
	
	public CountedListE(ElementNode node) {
		super(node);
	}
	
	@Override
	public ImmutableList getItems() {
		// Each child becomes an IdNameNodeD in source order, and the copy is immutable.
		AbstractCollection collection = node.getTreeList(104993457);
		AbstractCollection list = ListCopier.newList(collection);
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			ElementNode node = IteratorUtil.nextElement(iterator);
			list.add(new IdNameNodeD(node));
		}
		return ImmutableList.copyOf(list);
	}
	
	@Override
	public int getCount() {
		// The count is a separate field, so nothing here ties it to the number of items returned.
		return node.getInt(94851343);
	}
}

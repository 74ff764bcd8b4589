/*
 * Turns the node's edge list into an immutable list of OwnerHolder4 tag views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaListC extends ReactionEntry implements TagListHolder2 {
	
	public MediaListC(ElementNode node) {
		super(node);
	}
	
	@Override
	public ImmutableList getTags() {
		// Reads the shared edge-list key and wraps each child in source order.
		AbstractCollection collection = node.getTreeList(96356950);
		AbstractCollection list = ListCopier.newList(collection);
		
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			ElementNode node = IteratorUtil.nextElement(iterator);
			list.add(new OwnerHolder4(node));
		}
		// copyOf snapshots the list, so an empty source gives an empty list, never null.
		return ImmutableList.copyOf(list);
	}
}

/*
 * Turns the node's list of child trees into an immutable list of CacheWrapperH views, one per
 * child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CacheListI extends ReactionEntry implements CacheListSource {
	
	public CacheListI(ElementNode node) {
		super(node);
	}
	
	@Override
	public ImmutableList getEdges() {
		AbstractCollection collection = node.getTreeList(96356950);
		// The working list is built from the source collection and then filled in the loop, which
		// keeps the source order.
		AbstractCollection list = ListCopier.newList(collection);
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			ElementNode node = IteratorUtil.nextElement(iterator);
			list.add(new CacheWrapperH(node));
		}
		// copyOf snapshots the filled list so callers cannot change it, and an empty source gives
		// an empty list.
		return ImmutableList.copyOf(list);
	}
}

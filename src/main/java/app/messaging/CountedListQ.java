/*
 * Paged list view. Its edges become ActionWrapperO views, its page-info child becomes a
 * StatusNodeP, and two int fields give a section count and a count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountedListQ extends ReactionEntry implements CountedListSource {
	
	public CountedListQ(ElementNode node) {
		super(node);
	}
	
	@Override
	public ImmutableList getEdges() {
		// The edge list key is the same one CacheListI and the tag lists read, and each child is
		// wrapped in source order before copyOf.
		AbstractCollection collection = node.getTreeList(96356950);
		AbstractCollection list = ListCopier.newList(collection);
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			ElementNode node = IteratorUtil.nextElement(iterator);
			list.add(new ActionWrapperO(node));
		}
		return ImmutableList.copyOf(list);
	}
	
	@Override
	public StatusSource getPageInfo() {
		ElementNode node = this.node.getTree(883555422);
		// Returns a fresh StatusNodeP each call, or null when the page-info child is absent.
		return node != null ? new StatusNodeP(node) : null;
	}
	
	@Override
	public int getSectionCount() {
		// Neither count has a matching has-value method here, unlike CountedNodeN's position.
		return node.getInt(419093924);
	}
	
	@Override
	public int getCount() {
		return node.getInt(94851343);
	}
}

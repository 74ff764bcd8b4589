/*
 * Reads the edge list under one key and wraps each element as an IdUriNode. The result is an
 * immutable snapshot in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IdUriNodeList extends BaseModel2 implements EdgeListNode {

	@Override
	public ImmutableList getEdges() {
		AbstractCollection nodeList = modelRuntime.getTreeList(-877249117);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new IdUriNode(item));
		}
		// A null element would make copyOf throw.
		return ImmutableList.copyOf(items);
	}

	public IdUriNodeList(ElementNode runtime) {
		super(runtime);
	}
}

/*
 * Wraps each element of the BaseModel2.getNodeList list as an EntryNode, giving an immutable list
 * that keeps the source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryList4 extends BaseModel2 implements FeedEdgeList {

	@Override
	public ImmutableList getEntries() {
		AbstractCollection nodeList = BaseModel2.getNodeList(this);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new EntryNode(item));
		}
		// Fresh wrappers each call; an empty source gives an empty list.
		return ImmutableList.copyOf(items);
	}

	public EntryList4(ElementNode runtime) {
		super(runtime);
	}
}

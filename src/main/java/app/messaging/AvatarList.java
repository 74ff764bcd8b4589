/*
 * Turns a keyed list of child nodes into an immutable list of AvatarDetails views, one for each
 * node, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AvatarList extends BaseModel2 implements CoordinateHolder2 {
	
	@Override
	public ImmutableList getChildren() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(1975546815);
		// ListCopier2 creates the target collection from the source collection, and the loop then
		// adds one AvatarDetails wrapper for each node.
		AbstractCollection list = ListCopier2.newList(elements);
		
		Iterator iterator = elements.iterator();
		while (iterator.hasNext()) {
			ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
			list.add(new AvatarDetails(elementNode));
		}
		// Freezes the wrappers so that callers cannot change the returned list.
		return ImmutableList.copyOf(list);
	}

	public AvatarList(ElementNode msgelement) {
		super(msgelement);
	}
}

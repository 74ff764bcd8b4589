/*
 * Wraps each element of the getNodeListB list as a PayloadLeaf and returns the wrappers as an
 * immutable list that keeps the source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PayloadLeafList extends BaseModel2 implements PayloadLeafListProvider {

	@Override
	public ImmutableList getPayloadLeaves() {
		AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new PayloadLeaf(item));
		}
		// An empty source gives an empty list. A null element would make copyOf throw
		// NullPointerException.
		return ImmutableList.copyOf(items);
	}

	public PayloadLeafList(ElementNode runtime) {
		super(runtime);
	}
}

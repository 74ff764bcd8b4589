/*
 * Turns the node list that MessagingUiHelpers.getNodeListB finds for this model into an immutable
 * list of IdNode6 views, one per element, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IdNodeList2 extends BaseModel2 implements ValueListProvider {

	@Override
	public ImmutableList getValues() {
		AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new IdNode6(item));
		}
		// copyOf takes a snapshot: an empty source gives an empty list, and a null element would
		// throw.
		return ImmutableList.copyOf(items);
	}

	public IdNodeList2(ElementNode runtime) {
		super(runtime);
	}
}

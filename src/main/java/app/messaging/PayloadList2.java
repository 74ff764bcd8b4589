/*
 * Wraps each element of the getNodeListB list as a PayloadNode and returns the wrappers as an
 * immutable list that keeps the iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PayloadList2 extends BaseModel2 implements PayloadListProvider {

	@Override
	public ImmutableList getPayloads() {
		AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new PayloadNode(item));
		}
		// A new snapshot per call, so later tree changes appear only on the next call.
		return ImmutableList.copyOf(items);
	}

	public PayloadList2(ElementNode runtime) {
		super(runtime);
	}
}

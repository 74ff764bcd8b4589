/*
 * Reads the child list under one key and wraps each element as a DetailNode4. DetailSummaryList
 * reads the same key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DetailNodeList extends BaseModel2 implements DetailNodeListProvider {

	@Override
	public ImmutableList getDetails() {
		AbstractCollection nodeList = modelRuntime.getTreeList(1097546742);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new DetailNode4(item));
		}
		// Each call gives a fresh immutable snapshot in source order.
		return ImmutableList.copyOf(items);
	}

	public DetailNodeList(ElementNode runtime) {
		super(runtime);
	}
}

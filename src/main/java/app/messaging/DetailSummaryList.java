/*
 * Reads the same child-list key as DetailNodeList but wraps each element as a DetailSummary,
 * giving an immutable list in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DetailSummaryList extends BaseModel2 implements DetailSummaryListProvider {

	@Override
	public ImmutableList getSummaries() {
		AbstractCollection nodeList = modelRuntime.getTreeList(1097546742);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new DetailSummary(item));
		}
		// New wrappers each call; an empty source gives an empty list.
		return ImmutableList.copyOf(items);
	}

	public DetailSummaryList(ElementNode runtime) {
		super(runtime);
	}
}

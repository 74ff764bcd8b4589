/*
 * Reads the child list under one key and wraps each element as a LabelInfo. The result is an
 * immutable list in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LabelInfoList extends BaseModel2 implements SlotValueListProvider {

	@Override
	public ImmutableList getSlotValues() {
		AbstractCollection nodeList = modelRuntime.getTreeList(-1087772684);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new LabelInfo(item));
		}
		// A new snapshot each call, and a null element in the source would make copyOf throw.
		return ImmutableList.copyOf(items);
	}

	public LabelInfoList(ElementNode runtime) {
		super(runtime);
	}
}
